package app.home

/**
 * What a batch-scanned code holds: its type, its text and the path of its image (empty when none).
 * Stored inside QrCode under the column prefix "content_".
 */
data class QrCodeContent(
    @JvmField val type: String,
    @JvmField val text: String,
    @JvmField val imgPath: String
)
