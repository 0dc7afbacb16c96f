/*
 * Shows a full-width, transparent dialog built from DialogBaseBinding and wires its icon, positive
 * and negative buttons to listeners tagged 0, 1 and 2. onCreate inflates the binding, sets it as
 * content, sizes the window and only then attaches listeners, so binding exists before
 * setupListeners reads it. imageData and onDelete are kept here because the listeners read them
 * from the dialog. Back press only dismisses.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.binding.DialogBaseBinding

/**
 * Mode 0 routes clicks to OptionDialogButtonListener; any other mode routes them to
 * DeleteRecentClickListener.
 */
class DeleteRecentDialog(
    context: Context,
    val imageData: String,
    val onDelete: (String)-> Unit,
    val mode: Int
) : Dialog(context) {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBaseBinding

    fun setupListeners() {
        when (mode) {
            0 -> {
                binding.iconView.setOnClickListener(OptionDialogButtonListener(this, 0))
                binding.positiveButton.setOnClickListener(OptionDialogButtonListener(this, 1))
                binding.negativeButton.setOnClickListener(
                    OptionDialogButtonListener(
                        this,
                        2
                    )
                )
            }

            else -> {
                binding.iconView.setOnClickListener(DeleteRecentClickListener(this, 0))
                binding.positiveButton.setOnClickListener(DeleteRecentClickListener(this, 1))
                // Under DeleteRecentClickListener only this tag-2 button calls onDelete with
                // imageData; the icon and positive button just dismiss.
                binding.negativeButton.setOnClickListener(
                    DeleteRecentClickListener(
                        this,
                        2
                    )
                )
            }
        }

    }

    fun setupWindow() {
        // Transparent background, full width and content height
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun onBackPressed() {
        dismiss()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()
        setupListeners()
    }

}
