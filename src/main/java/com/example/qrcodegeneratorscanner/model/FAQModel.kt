/*
 * A question and answer pair plus an isExpanded flag that can change in place.
 */
package com.example.qrcodegeneratorscanner.model

data class FAQModel(val question: String, val answer: String, var isExpanded: Boolean)
