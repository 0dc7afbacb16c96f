/*
 * Handles a dialog button click by acting on the target given at construction, with actionId
 * picking the action: 0 opens this app's settings page, 1 rebuilds the content of an h_2's dialog,
 * and any other id passes the click to y_2.a. Each branch casts target, so a target of the wrong
 * type throws ClassCastException.
 */
package app.data

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.facebook.login.h_2
import com.vungle.ads.internal.presenter.y_2

class DialogClickListener(
    val target: Any,
    val actionId: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        when (actionId) {
            0 -> {
                val context = target as Context

                // Opens this app's page in the system settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    val uri = Uri.fromParts("package", context.packageName, null)
                    data = uri
                }
                context.startActivity(intent)
            }

            1 -> {
                val fragment = target as h_2

                val view = fragment.d(false)

                // This is the h_2's own dialog, and the local name hides the clicked dialog
                // parameter.
                val dialog = fragment.dialog
                dialog?.setContentView(view)

                val cachedRequest = fragment.m
                if (cachedRequest != null) {
                    fragment.k(cachedRequest)
                }
            }

            else -> {
                y_2.a(target as y_2, dialog, which)
            }
        }
    }
}
