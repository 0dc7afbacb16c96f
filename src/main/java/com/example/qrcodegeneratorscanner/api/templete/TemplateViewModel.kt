package com.example.qrcodegeneratorscanner.api.templete

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.template.TemplateRepository
import app.template.loadTemplate
import com.example.qrcodegeneratorscanner.model.template.Template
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

    private val _categories = MutableStateFlow<Template?>(null)
    val categories: StateFlow<Template?> = _categories.asStateFlow()

    /**
     * Requests the templates of a bundle; loadTemplate emits them to templates and writes frame.txt.
     */
    fun getTemplates(context: Context, bundleId: String, index: Int, count: Int) {
        viewModelScope.launch {
            loadTemplate(this@TemplateViewModel, bundleId, index, count, context)
        }
    }

    /**
     * Requests one page of a category's themes, with the application id the frame list sends
     * (153); the response goes to categories. A failed call leaves categories as it was.
     */
    fun getFrameTemplate(context: Context, languages: String, page: Int, catId: Int) {
        viewModelScope.launch {
            try {
                val response = templateRepository.apiServices.geTemplatePage(
                    languages, page.toString(), catId.toString(), "153"
                )
                if (response.isSuccessful) {
                    _categories.value = response.body()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
