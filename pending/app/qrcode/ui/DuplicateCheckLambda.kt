/*
 * Checks whether the key already has history entries and, if it does, shows a result dialog for
 * the first match; otherwise it hands the fragment to PremiumGate. The query runs on the caller's
 * dispatcher, and all dialog and gate work is moved to Main with withContext.
 */
package app.qrcode.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.QrResultDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DuplicateCheckLambda(
    private val fragment: WifiFragment,
    private val key: String,
) {
    /**
     * Looks the key up in history, then switches to Main for any UI.
     */
    suspend fun invokeSuspend() = with(fragment) {
        // The result is used as a list, and only element 0 reaches the dialog, which the
        // isNotEmpty check guards.
        val existing = historyProvider().historyDao().findByText(key)
        // The duplicate dialog appears only when a match exists and "duplicateAnalyzer" is on
        // (default true); otherwise PremiumGate runs.
        if (existing.isNotEmpty() && prefsStore.a.getBoolean("duplicateAnalyzer", true)) {
            val file = File(requireContext().cacheDir, "createdQrHistory")
            withContext(Dispatchers.Main) {
                QrResultDialog(
                    requireContext(), file, existing[0],
                    { oldTag, newTag ->
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            // The rename runs on IO inside the view's lifecycle scope, so it is
                            // cancelled once the view is destroyed.
                            history.HistoryRepository(historyProvider().historyDao())
                                .updateTag(oldTag, newTag)
                        }
                    },
                    { tag ->
                        if (tag != "edit") {
                            // Any tag except "edit" opens the created-result screen with that tag
                            // as its argument.
                            findNavController().safeNavigate(R.id.createdQrResultFragment) {
                                putString("tag", tag)
                            }
                        }
                    }).show()
            }
        } else {
            withContext(Dispatchers.Main) { PremiumGate(fragment) }
        }
    }
}
