package com.example.qrcodegeneratorscanner.api.templete

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.template.TemplateRepository
import app.template.loadTemplate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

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
    val mutableTemplates = MutableStateFlow<Any?>(null)
    val templates: StateFlow<Any?> = mutableTemplates.asStateFlow()

    private val _categories = MutableStateFlow<Any?>(null)
    val categories: StateFlow<Any?> = _categories.asStateFlow()

    /**
     * Requests the templates of a bundle; loadTemplate emits them to templates and writes frame.txt.
     */
    fun getTemplates(context: Context, bundleId: String, index: Int, count: Int) {
        viewModelScope.launch {
            loadTemplate(this@TemplateViewModel, bundleId, index, count, context)
        }
    }
}
