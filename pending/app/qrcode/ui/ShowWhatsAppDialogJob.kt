package app.qrcode.ui

import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper
import dialog.QrResultDialog
import java.io.File

fun FacebookCreateQrFragment.ShowWhatsAppDialogJob(
    file: File,
    existingItems: List<HistoryItem>,
    data: String
) {
    // Shows the first match only, so existingItems must be non-empty; editing opens that item.
    QrResultDialog(
        context = requireContext(),
        qrFile = file,
        item = existingItems[0],
        onSave = PremiumQrAction(data),
        onEdit = { historyItem ->
            val appConstant = PrefsHelper
            val context = requireContext()
            PrefsHelper.openHistoryItem(historyItem, context)
        }
    ).show()
}
