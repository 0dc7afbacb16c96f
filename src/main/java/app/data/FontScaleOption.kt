package app.data

/** The font scales the app knows, matched against the stored "font_scale". */
enum class FontScaleOption(val scale: Float) {
    NORMAL(1.0f)
}
