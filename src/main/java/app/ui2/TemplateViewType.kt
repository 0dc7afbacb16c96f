package app.ui2

/** Row kinds of the template list, by ordinal: the none frame, a theme, the loading row. */
enum class TemplateViewType {
    NONE,
    ITEM,
    LOADING
}
