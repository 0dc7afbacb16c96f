/*
 * Holds one popup row's icon resource, label and view id.
 */
package app.ui2

data class PopupMenuItem(
    val iconRes: Int,
    val title: String,
    val itemId: Int
)
