package com.example.qrcodegeneratorscanner.api.templete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.template.TemplateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TemplateViewModel @Inject constructor(val templateRepository: TemplateRepository) : ViewModel() {

    private val templateName = MutableLiveData("")
    /**
     * searchText is the same object as templateName, so writes through it change templateName too.
     */
    val searchText = templateName
    private val languages= MutableLiveData("")

    /**
     * Typed Any? and null until filled, so collectors must cast the value and handle null.
     */
    private val _templates = MutableStateFlow<Any?>(null)
    val templates: StateFlow<Any?> = _templates.asStateFlow()

    private val _categories = MutableStateFlow<Any?>(null)
    val categories: StateFlow<Any?> = _categories.asStateFlow()
}
