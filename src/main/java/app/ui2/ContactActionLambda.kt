/*
 * Callback that opens the dialer (kind 0) or an email composer (other kinds) for the String in a
 * shared Ref. The value is read when the callback is invoked, and a toast is shown instead when
 * the value is blank.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlin.jvm.internal.Ref

class ContactActionLambda(
    private val data: Ref.ObjectRef<String>,
    private val context: Context,
    private val kind: Int
) : (() -> Unit) {
    override fun invoke() {
        when(kind) {
            else -> perform()
        }
    }

    /**
     * Based on user action perform call and email action
     */
    private fun perform(){
        when(kind){
            0 ->{
                val dialIntent = Intent(Intent.ACTION_DIAL)
                // An empty number returns early with a toast, so startActivity is skipped. Unlike
                // the email branch, this check does not trim first.
                dialIntent.data =
                    if (data.element.isNotEmpty()) Uri.parse("tel:${data.element!!}") else return Toast.makeText(
                        context,
                        "Phone number not available in details!",
                        Toast.LENGTH_SHORT
                    ).show()
                context.startActivity(dialIntent)
            }
            else -> {
                // The check trims, so whitespace-only text also shows the toast, but the untrimmed
                // text goes into the mailto URI.
                return if (data.element.trim().isNotEmpty()) context.startActivity(
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:${data.element}")
                    )
                ) else Toast.makeText(
                    context,
                    context.getString(R.string.message_email_not_fount),
                    Toast.LENGTH_SHORT
                ).show()}}
    }
}
