/*
 * Writes up to two history rows per batch item: its own QrCode when present, then a type "0" row
 * that reuses that code's uuid and createdAt with the item's type, text and an empty image path.
 */
package app.home

import com.example.qrcodegeneratorscanner.model.BatchScanModel

// Stores a batch-scanned item in the history database.
internal fun saveHistoryCoroutine(owner: ScanQrFragment, item: BatchScanModel) {
    // requireContext throws IllegalStateException if the fragment is detached before the IO
    // coroutine runs.
    val context = owner.requireContext()

    val content = QrCodeContent(
        type = item.type,
        text = item.text,
        imgPath = ""
    )

    item.qrCode?.let {
        QrCodeDatabase.getDatabase(context).qrCodeDao().insert(it)
    }

    QrCodeDatabase.getDatabase(context).qrCodeDao().insert(
        QrCode(
            type = "0",
            uuid = item.qrCode?.uuid,
            content = content,
            createdAt = item.qrCode?.createdAt
        )
    )
}
