/*
 * Shows one confirmation dialog in two layouts chosen by mode: 0 inflates the delete layout, and
 * any other value inflates the remove-favourite layout. Both paths wrap the same three views in an
 * ActionRowBinding (last argument 0 or 1), set the content, size the window, then attach a
 * DialogButtonListener to each bound view. Of those, only the view in the binding's input field
 * triggers onAction with position; the others and Back only dismiss. onCreate must run before
 * either binding getter, because binding is assigned there.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.mbitqrco.qrcodegeneratorscanner.R

import app.binding.ActionRowBinding

/**
 * position is not read here; it is handed back unchanged to onAction when the confirming action
 * fires.
 */
class ConfirmDialog(
    context: Context,
    val position: Int,
    val onAction: (Int) -> Unit,
    private val mode: Int
) : Dialog(context) {

    /**
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionRowBinding

    // Looks up a required child view; a missing one fails with its resource name
    private fun <T : View> findRequiredView(root: View, id: Int): T {
        val found: View? = com.bumptech.glide.f_2.x(id, root)
        @Suppress("UNCHECKED_CAST")
        return found as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only 0 selects the delete layout; every other mode, negative values included, falls to
        // the favourite layout.
        when (this.mode) {
            0 -> {
                val view =
                    layoutInflater.inflate(R.layout.delete_dialog, null, false)
                val btnNoKeep: AppCompatButton = findRequiredView(view, R.id.btnNoKeep)
                val btnYesDelete: AppCompatButton = findRequiredView(view, R.id.btnYesDelete)
                val ivCloseIcon: ImageView = findRequiredView(view, R.id.ivCloseIcon)
                // The two text views are looked up only so that a missing id fails here; they are
                // not kept.
                findRequiredView<TextView>(view, R.id.tvDeleteQr)
                findRequiredView<TextView>(view, R.id.tvDeleteSub)
                binding = ActionRowBinding(view as LinearLayout, btnNoKeep, btnYesDelete, ivCloseIcon, 0)

                // Content is set before setupWindow so the window layout is applied to the
                // inflated view.
                setContentView(getDeleteBinding().root)
                setupWindow()
                bindButtons()
            }

            else -> {
                val view =
                    layoutInflater.inflate(R.layout.remove_favourite_dialog, null, false)
                val btnNoKeep: AppCompatButton = findRequiredView(view, R.id.btnNoKeep)
                val btnYesRemove: AppCompatButton = findRequiredView(view, R.id.btnYesRemove)
                val ivCloseIcon: ImageView = findRequiredView(view, R.id.ivCloseIcon)
                // Looked up only so that a missing id fails here; not kept.
                findRequiredView<TextView>(view, R.id.tvFavouritesQr)
                findRequiredView<TextView>(view, R.id.tvFavouritesSub)
                binding = ActionRowBinding(view as LinearLayout, btnNoKeep, btnYesRemove, ivCloseIcon, 1)

                setContentView(getFavouriteBinding().root)
                setupWindow()
                bindButtons()

            }
        }
    }

    /**
     * Both getters return the same binding; mode alone decides which layout it wraps.
     */
    fun getDeleteBinding(): ActionRowBinding = binding
    fun getFavouriteBinding(): ActionRowBinding = binding
    /**
     * Both branches do the same thing: a transparent background with full width and height wrapped
     * to the content.
     */
    private fun setupWindow() {
        when (this.mode) {
            0 -> {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            else -> {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * Action codes: icon gets 0, primaryButton gets 1, and input gets 2, the only one
     * DialogButtonListener turns into an onAction call.
     */
    private fun bindButtons() {
        when (this.mode) {
            0 -> {
                getDeleteBinding().icon.setOnClickListener(
                    DialogButtonListener(this, 0)
                )
                getDeleteBinding().primaryButton.setOnClickListener(
                    DialogButtonListener(this, 1)
                )
                getDeleteBinding().input.setOnClickListener(
                    DialogButtonListener(this, 2)
                )
            }

            else -> {
                getFavouriteBinding().icon.setOnClickListener(
                    DialogButtonListener(this, 0)
                )
                getFavouriteBinding().primaryButton.setOnClickListener(
                    DialogButtonListener(this, 1)
                )
                getFavouriteBinding().input.setOnClickListener(
                    DialogButtonListener(this, 2)
                )
            }
        }
    }

    /**
     * Back closes the dialog in either mode without calling onAction.
     */
    override fun onBackPressed() {
        when (this.mode) {
            0 -> {
                dismiss()
            }

            else -> {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Mode value that selects the delete layout.
         */
        const val DEFAULT_MODE = 0
    }
}
