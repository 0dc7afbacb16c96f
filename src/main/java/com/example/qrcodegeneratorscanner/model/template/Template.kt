/*
 * Top-level record holding status, error and message fields, several path strings, and a list of
 * Data category entries.
 */
package com.example.qrcodegeneratorscanner.model.template

data class Template(
    val bundle_path: String,
    val category_path: String,
    val data: List<Data>,
    val error: Int,
    val message: String,
    val newTheme: List<Any>,
    val random: String,
    val sound_path: String,
    val status: Boolean,
    val thumb_big_path: String,
    val thumb_small_path: String
)
