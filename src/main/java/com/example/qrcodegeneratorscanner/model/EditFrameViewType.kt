/*
 * Lists the five kinds of editing view an EditFrame tab can name.
 */
package com.example.qrcodegeneratorscanner.model

enum class EditFrameViewType {
    EDIT_TEXT,
    ADD_TEXT,
    TEXT_COLOR,
    TEXT_STYLE,
    BACKGROUND
}
