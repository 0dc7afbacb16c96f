/*
 * Lets anything holding this ViewModel signal a click that buttonClicked observers receive.
 */
package com.example.qrcodegeneratorscanner.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val _buttonClicked = MutableLiveData<Unit>()
    val buttonClicked: LiveData<Unit> get() = _buttonClicked

    fun notifyButtonClicked() {
        // Setting value must happen on the main thread.
        _buttonClicked.value = Unit
    }
}
