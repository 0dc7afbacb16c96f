/*
 * Declares an empty Hilt view model with no state and no injected dependencies.
 */
package com.example.qrcodegeneratorscanner.api.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor() : ViewModel()
