/*
 * Chooses how a history row's code image is drawn, based on the item's name. Scanned QR items go
 * to showQrImage with their text, scanned barcodes go to renderQrCode with a format, and items
 * with any other name are left untouched.
 */
package app.ui2

import app.binding.HistoryItemBinding
import com.google.zxing.BarcodeFormat
import com.mbitqrco.qrcodegeneratorscanner.R

suspend fun applyScanResult(
    adapter: RecentQrAdapter,
    position: Int,
    binding: HistoryItemBinding
) {
    if (adapter.items[position].name == adapter.context.getString(R.string.scanned_qr)) {
        adapter.showQrImage(binding, adapter.items[position].txt)
    } else if (adapter.items[position].name == adapter.context.getString(R.string.scanned_barcode)) {
        // For barcodes the url field holds a BarcodeFormat constant name such as "EAN_13", and
        // valueOf throws IllegalArgumentException for a name that is not a constant. An empty url
        // falls back to CODE_128.
        if (adapter.items[position].url.isNotEmpty()) {
            adapter.renderQrCode(
                adapter.items[position].txt,
                BarcodeFormat.valueOf(adapter.items[position].url),
                binding
            )
        } else {
            adapter.renderQrCode(adapter.items[position].txt, BarcodeFormat.CODE_128, binding)
        }
    }
}
