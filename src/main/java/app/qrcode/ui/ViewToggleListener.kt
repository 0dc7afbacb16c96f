/*
 * Handles clicks on the Facebook QR screen, which offers a URL-link input and an ID/name input.
 * Kinds 0 and 1 switch which input layout is visible and pass the matching pair of views to
 * selectType. Kinds 2 to 5 submit one input directly. Kind 6 and any higher kind submit whichever
 * input isUrlSelected points to.
 */
package app.qrcode.ui

import android.view.View
import app.binding.ContentTextQrBinding

class ViewToggleListener(private val owner: FacebookCreateQrFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val b = owner.binding as ContentTextQrBinding
                b.layoutUrlLink.visibility = View.VISIBLE
                val b2 = owner.binding as ContentTextQrBinding
                b2.layoutIdName.visibility = View.GONE
                val b3 = owner.binding as ContentTextQrBinding
                val b4 = owner.binding as ContentTextQrBinding
                val b5 = owner.binding as ContentTextQrBinding
                val b6 = owner.binding as ContentTextQrBinding
                // selectType receives the shown option's container and radio button first, then
                // the hidden option's.
                owner.selectType(b3.clUrlLink, b4.rbUrlLink, b5.clIdName, b6.rbIdName)
            }

            1 -> {
                val b10 = owner.binding as ContentTextQrBinding
                b10.layoutUrlLink.visibility = View.GONE
                val b11 = owner.binding as ContentTextQrBinding
                b11.layoutIdName.visibility = View.VISIBLE
                val b16 = owner.binding as ContentTextQrBinding
                val b17 = owner.binding as ContentTextQrBinding
                val b18 = owner.binding as ContentTextQrBinding
                val b19 = owner.binding as ContentTextQrBinding
                // Kind 1 passes the same four views in the reverse order, because the ID/name
                // option is now the shown one.
                owner.selectType(b16.clIdName, b17.rbIdName, b18.clUrlLink, b19.rbUrlLink)
            }

            // Kinds 2 and 4 both submit the URL, and kinds 3 and 5 both submit the ID/name.
            2 -> owner.submitUrl()
            3 -> owner.submitIdName()
            4 -> owner.submitUrl()
            5 -> owner.submitIdName()
            6 -> {
                // Here the submit path follows isUrlSelected rather than which layout is on
                // screen.
                if (owner.isUrlSelected) owner.submitUrl() else owner.submitIdName()
            }

            else -> {
                if (owner.isUrlSelected) owner.submitUrl() else owner.submitIdName()
            }
        }
    }
}
