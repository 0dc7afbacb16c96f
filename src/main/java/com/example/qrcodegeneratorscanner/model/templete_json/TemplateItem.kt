/*
 * Pairs a string id with one TemplateJson template.
 */
package com.example.qrcodegeneratorscanner.model.templete_json

data class TemplateItem(
    val id: String,
    val template: TemplateJson
)
