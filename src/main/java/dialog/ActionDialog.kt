/*
 * Shows one dialog class in one of two layouts, chosen by mode: an exit prompt built from a
 * HomeActivity, or a rename prompt built from a name and a callback. The untyped fields binding
 * and exitBinding swap roles by mode. onCreate must therefore run before bindClickListeners or
 * getBinding, and each cast only holds in its own mode.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.binding.ExitDialogBinding
import app.binding.RenameDialogBinding
import app.ui2.ResultActionCallback
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.google.android.material.textfield.TextInputEditText

/**
 * The primary constructor is private, so callers pick a mode only through the secondary
 * constructors; payload is the HomeActivity in exit mode and the starting name in rename mode.
 */
class ActionDialog private constructor(
    context: Context,
    val payload: Any,
    val mode: Int
) : Dialog(context) {

    // Holds the context in exit mode and the rename binding in rename mode
    private lateinit var binding: Any
    // Holds the exit binding in exit mode and the rename callback in rename mode
    var exitBinding: Any? = null

    /**
     * In exit mode, binding keeps this Context for the dialog's whole life, because onCreate does
     * not replace it here.
     */
    constructor(context: Context, homeActivity: HomeActivity) : this(context, homeActivity, DEFAULT_MODE) {
        this.binding = context
    }
    /**
     * In rename mode, the callback waits in exitBinding; onCreate leaves it alone and only swaps
     * binding for the inflated layout.
     */
    constructor(context: Context, name: String, onRenameClick: ResultActionCallback) : this(context, name, MENU_MODE) {
        this.exitBinding = onRenameClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (mode == DEFAULT_MODE) {
            super.onCreate(savedInstanceState)
            val bindingInflated = ExitDialogBinding.inflate(layoutInflater)
            exitBinding = bindingInflated
            setContentView(bindingInflated.root)

            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            bindClickListeners()
        } else {
            super.onCreate(savedInstanceState)
            binding = RenameDialogBinding.inflate(layoutInflater)
            // getBinding can be called from here on, because binding was reassigned on the
            // previous line.
            setContentView(getBinding().rootLayout)

            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            (getBinding().input as TextInputEditText).setText(payload as String)
            bindClickListeners()
        }
    }

    /**
     * The cast is unchecked, so this only works in rename mode after onCreate; in exit mode
     * binding is still a Context.
     */
    fun getBinding(): RenameDialogBinding = binding as RenameDialogBinding

    fun bindClickListeners() {
        if (mode == DEFAULT_MODE) {
            val exit = exitBinding as ExitDialogBinding
            // HomeMenuClickListener receives this dialog plus the index 0, 1 or 2, one per button.
            exit.btnRateUsOnPlayStore.setOnClickListener(HomeMenuClickListener(this, 0))
            exit.imageView.setOnClickListener(HomeMenuClickListener(this, 1))
            exit.btnYesExit.setOnClickListener(HomeMenuClickListener(this, 2))
        } else {
            val renameBinding = getBinding()
            renameBinding.icon.setOnClickListener { dismiss() }
            // Reads the input text at click time, then dismisses; if exitBinding holds no
            // ResultActionCallback, the safe cast skips the call.
            renameBinding.primaryButton.setOnClickListener {
                val contentInput = renameBinding.input as TextInputEditText
                (exitBinding as? ResultActionCallback)?.invoke(contentInput.text.toString())
                dismiss()
            }
        }
    }

    override fun onBackPressed() {
        if (mode == DEFAULT_MODE) super.onBackPressed() else dismiss()
    }

    companion object {
        private const val DEFAULT_MODE = 0
        private const val MENU_MODE = 1
    }
}
