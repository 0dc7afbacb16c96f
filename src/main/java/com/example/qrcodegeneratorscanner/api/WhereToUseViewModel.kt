/*
 * Holds screen state as read-only StateFlows backed by private MutableStateFlows, so only this
 * class can change them: an item list, a selected-item list and a query string, each starting
 * empty.
 */
package com.example.qrcodegeneratorscanner.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.WhereToUseRepository

@HiltViewModel
class WhereToUseViewModel @Inject constructor(whereToUseRepository: WhereToUseRepository) : ViewModel() {

    /**
     * Elements are typed Any, so readers must check each element's type.
     */
    private val _items = MutableStateFlow<List<Any>>(emptyList())
    val items: StateFlow<List<Any>> = _items.asStateFlow()
    private val _binItems = MutableLiveData("")
    private val _binItems2 = MutableLiveData("")
    private val _selectedItems = MutableStateFlow<List<Any>>(emptyList())
    val selectedItems: StateFlow<List<Any>> = _selectedItems.asStateFlow()
    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()
}
