/*
 * Handles clicks for an ApplicationCreateQrFragment, with the behaviour fixed by an integer kind
 * given at construction. Kinds 0 and 1 expand the fragment's binding and open a link-type popup.
 * Kinds 2 and 3 set isPlayStore and restyle the two store options. Every other kind checks two
 * things in order: the name check in validateEnabled, then the store URL prefix. It then records
 * the text of the name field's generateButton in MyApplication.lastQrColor and starts a history
 * save on the IO dispatcher. A failed check shows a toast instead.
 */
package app.qrcode.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.material.textfield.TextInputEditText
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.garnorex.fragment.PrefsHelper

/**
 * Each instance handles one behaviour through kind. The owner's binding must exist by the time a
 * click arrives, because every branch reads it.
 */
class ClickDispatcher(
    @JvmField val owner: ApplicationCreateQrFragment,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {

            // Kinds 0 and 1 behave the same: expand, then show the popup anchored at ivArrow.
            0 -> {
                owner.binding.setExpanded(true)
                owner.showLinkTypePopup(owner.binding.ivArrow)
            }

            1 -> {
                owner.binding.setExpanded(true)
                owner.showLinkTypePopup(owner.binding.ivArrow)
            }

            // 2 -> Google Play selected
            2 -> {
                owner.isPlayStore = true
                // updateSelection gets the chosen container and radio button first and the other
                // pair second. Case 3 passes the same four views in swapped order.
                owner.updateSelection(
                    owner.binding.clGooglePlay,
                    owner.binding.rbGooglePlay,
                    owner.binding.clAppStore,
                    owner.binding.rbAppStore
                )
            }

            // 3 -> App Store selected
            3 -> {
                owner.isPlayStore = false
                owner.updateSelection(
                    owner.binding.clAppStore,
                    owner.binding.rbAppStore,
                    owner.binding.clGooglePlay,
                    owner.binding.rbGooglePlay
                )
            }

            // Kind 4 saves through TextQrHistoryTask; every other unlisted kind uses QrHistorySaveTask.
            4 -> {
                // check validate
                if (owner.validateEnabled) {
                    val url = owner.binding.edtUrl.text.toString()
                    // This cast throws ClassCastException if generateButton is not a
                    // TextInputEditText.
                    val color = (owner.binding.nameField.generateButton as TextInputEditText).text.toString()
                    // lastQrColor is set before the URL check, so it changes even when the link is
                    // rejected.
                    MyApplication.lastQrColor = color

                    if (owner.hasStoreUrlPrefix(url)) {
                        // The save task runs off the main thread on Dispatchers.IO. It belongs to
                        // the fragment's lifecycleScope, so it is cancelled with that scope.
                        owner.lifecycleScope.launch(Dispatchers.IO) {
                            TextQrHistoryTask(owner, url).run()
                        }
                    } else {
                        Toast.makeText(owner.requireContext(), owner.getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT).show()
                        // On a rejected link, focus returns to the URL field and the keyboard
                        // opens so the user can correct it.
                        owner.binding.edtUrl.requestFocus()
                        PrefsHelper.showKeyboard(owner.binding.edtUrl, owner.requireContext())
                    }
                } else {
                    // When validateEnabled is false, the URL is never read and lastQrColor keeps
                    // its old value.
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // check validate
                if (owner.validateEnabled) {
                    val url = owner.binding.edtUrl.text.toString()
                    val color = (owner.binding.nameField.generateButton as TextInputEditText).text.toString()
                    // As in kind 4, this is stored before the link check, so a rejected link still
                    // updates it.
                    MyApplication.lastQrColor = color

                    if (owner.hasStoreUrlPrefix(url)) {
                        owner.lifecycleScope.launch(Dispatchers.IO) {
                            QrHistorySaveTask(owner, url).save()
                        }
                    } else {
                        Toast.makeText(owner.requireContext(), owner.getString(R.string.message_please_enter_valid_link), Toast.LENGTH_SHORT).show()
                        owner.binding.edtUrl.requestFocus()
                        PrefsHelper.showKeyboard(owner.binding.edtUrl, owner.requireContext())
                    }
                } else {
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.qr_name_is_too_long), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
