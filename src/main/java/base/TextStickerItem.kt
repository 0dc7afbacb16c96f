package base

/**
 * One text sticker of the editor: its text and the tag of the sticker view it belongs to.
 */
data class TextStickerItem(val text: String, val tag: String)
