/*
 * Pairs a tab label with the EditFrameViewType that the tab stands for.
 */
package com.example.qrcodegeneratorscanner.model

data class EditFrame(
    val tabText: String,
    val viewType: EditFrameViewType
)
