/*
 * Implements one dialog class that shows either an export-format chooser or a premium upsell, and
 * the constructor fixes which through mode. onCreate inflates the layout for that mode and fills
 * the matching lateinit binding. It then calls configureWindow and bindClickListeners, which both
 * read that binding and so must come after it. The two callback fields are typed Any and hold
 * different shapes per mode, and the listeners cast them back. In export mode onWatchAd also holds
 * the current file extension string.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.DialogExportOptionsBinding
import app.binding.DialogPremiumBinding

/**
 * Serves two dialogs selected by [mode]: the export options dialog ([MODE_EXPORT])
 * and the premium feature dialog (any other mode).
 */
class ExportOptionsDialog :Dialog {
    /**
     * Only this mode value is tested; any other value, such as the 1 set by the premium
     * constructor, selects the premium dialog.
     */
    companion object {
        const val MODE_EXPORT = 0
    }
    /**
     * In export mode this decides whether the reward text, PDF icon and SVG divider are shown; in
     * premium mode it sets the edit extra passed to PremiumActivity.
     */
    val isEditMode: Boolean
    /**
     * Assigned only in export-mode onCreate; reading it earlier, or at all in premium mode, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogExportOptionsBinding
    /**
     * Assigned only in premium-mode onCreate, from views looked up one by one.
     */
    private lateinit var premiumBinding: DialogPremiumBinding
    /**
     * Last radio icon marked by setRadioImages; it points at the PNG icon once configureWindow has
     * run in export mode.
     */
    var selectedRadio: ImageView? = null
    private var mode: Int
    /**
     * This is a no-argument function in premium mode and a (String) -> Unit format callback in export mode.
     * Readers cast it according to mode.
     */
    val onPrimaryClick: Any
    // Holds the watch-ad callback in the premium dialog and the chosen file extension in the export dialog
    var onWatchAd: Any

    /**
     * Premium dialog: onPrimaryClick backs the upgrade button and onWatchAd backs the watch-ad
     * button.
     */
    constructor(
        context: Context,
        onPrimaryClick: () -> Unit,
        onWatchAd: () -> Unit,
        isEditMode:Boolean
    ) : super(context) {
        this.mode = 1
        this.onPrimaryClick = onPrimaryClick
        this.onWatchAd = onWatchAd
        this.isEditMode = isEditMode
    }
    /**
     * Export dialog: the extension starts as ".png", matching the PNG radio that configureWindow
     * marks as selected.
     */
    constructor(context: Context,isEditMode: Boolean, onPrimaryClick: (String) -> Unit) : super(context) {
        this.isEditMode = isEditMode
        this.mode = MODE_EXPORT
        this.onPrimaryClick = onPrimaryClick
        this.onWatchAd = ".png"
    }



    /**
     * Premium dialog outside edit mode.
     */
    constructor(context: Context, onPrimaryClick: () -> Unit, onWatchAd: () -> Unit) : this(
        context,
        onPrimaryClick,
        onWatchAd,
        false
    )

    /**
     * Gives each tappable view a listener carrying its own action code. Export views go to
     * DialogClickListener (close 0, continue 1, rows 2 to 6, radio icons 7 to 10), and premium
     * views go to DialogClickListener2, where code 2 only dismisses.
     */
    fun bindClickListeners() {
        when (mode) {
            MODE_EXPORT -> {
                binding.ivClose.setOnClickListener(DialogClickListener(this, 0))
                binding.rowPng.setOnClickListener(DialogClickListener(this, 2))
                binding.rowJpg.setOnClickListener(DialogClickListener(this, 3))
                binding.rowSvg.setOnClickListener(DialogClickListener(this, 4))
                binding.rowPdf.setOnClickListener(DialogClickListener(this, 5))
                binding.rowEdit.setOnClickListener(DialogClickListener(this, 6))
                binding.rbPng.setOnClickListener(DialogClickListener(this, 7))
                binding.rbJpg.setOnClickListener(DialogClickListener(this, 8))
                binding.rbSvg.setOnClickListener(DialogClickListener(this, 9))
                binding.rbPdf.setOnClickListener(DialogClickListener(this, 10))
                binding.btnContinue.setOnClickListener(DialogClickListener(this, 1))
            }
            else -> {
                premiumBinding.btnWatchAd.setOnClickListener(DialogClickListener2(this, 0))
                premiumBinding.btnUpgradePremium.setOnClickListener(DialogClickListener2(this, 1))
                premiumBinding.ivCloseDialog.setOnClickListener(DialogClickListener2(this, 2))
            }
        }
    }

    /**
     * Draws the chosen radio as filled and the other three as default, and remembers the chosen
     * one. Callers must pass four distinct icons for exactly one to look selected.
     */
    fun setRadioImages(selected: ImageView, firstOther: ImageView, secondOther: ImageView, thirdOther: ImageView) {
        selectedRadio = selected
        selected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio))
        firstOther.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_language_default))
        secondOther.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_language_default))
        thirdOther.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radio_language_default))
    }

    fun getBinding(): DialogExportOptionsBinding {
        return binding
    }

    fun configureWindow() {
        when (mode) {
            MODE_EXPORT -> {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans
                // the screen and sizes to its content.
                window?.setLayout(-1, -2)
                val rbPng = getBinding().rbPng
                val rbJpg = getBinding().rbJpg
                val rbSvg = getBinding().rbSvg
                val rbPdf = getBinding().rbPdf
                // PNG starts selected, in line with the ".png" default held in onWatchAd.
                setRadioImages(rbPng, rbJpg, rbSvg, rbPdf)
                app.util.TextHelper.sendEmptyBundle(MyApplication.instance, "export_view")
                if (this.isEditMode) {
                    this.getBinding().txtReward.visibility = View.VISIBLE
                    this.getBinding().ivPdf.visibility = View.VISIBLE
                    this.getBinding().dividerSvg.visibility = View.VISIBLE
                } else {
                    this.getBinding().txtReward.visibility = View.GONE
                    this.getBinding().ivPdf.visibility = View.GONE
                    this.getBinding().dividerSvg.visibility = View.GONE
                }
            }
            else -> {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                window?.setLayout(-1, -2)
            }
        }
    }

    /**
     * Back dismisses the export dialog directly; the premium dialog keeps Dialog's default back
     * handling.
     */
    public override fun onBackPressed() {
        when (mode) {
            MODE_EXPORT -> dismiss()
            else -> super.onBackPressed()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        when (mode) {
            MODE_EXPORT -> {
                super.onCreate(bundle)
                binding = DialogExportOptionsBinding.inflate(this.layoutInflater)
                setContentView(getBinding().root)
                configureWindow()
                bindClickListeners()
            }
            else -> {
                super.onCreate(bundle)
                // Inflated with no parent; the views found below are handed to
                // DialogPremiumBinding in its constructor's order.
                val inflate = this.layoutInflater.inflate(R.layout.phase_3_premium_dialog, null, false)
                // Every view of the layout is required; the first missing one is reported by its resource name
                fun missing(id: Int): Nothing = throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(id)
                )
                val btnUpgradePremium = inflate.findViewById<ConstraintLayout>(R.id.btnUpgradePremium)
                    ?: missing(R.id.btnUpgradePremium)
                val btnUpgradePremiumtxt = inflate.findViewById<TextView>(R.id.btnUpgradePremiumtxt)
                    ?: missing(R.id.btnUpgradePremiumtxt)
                val btnWatchAd = inflate.findViewById<ConstraintLayout>(R.id.btnWatchAd)
                    ?: missing(R.id.btnWatchAd)
                val ivCloseDialog = inflate.findViewById<ImageView>(R.id.ivCloseDialog)
                    ?: missing(R.id.ivCloseDialog)
                val ivCrown = inflate.findViewById<ImageView>(R.id.ivCrown)
                    ?: missing(R.id.ivCrown)
                val ivGift = inflate.findViewById<ImageView>(R.id.ivGift)
                    ?: missing(R.id.ivGift)
                val tvDeleteQr = inflate.findViewById<ImageView>(R.id.tvDeleteQr)
                    ?: missing(R.id.tvDeleteQr)
                val tvDeleteSub = inflate.findViewById<TextView>(R.id.tvDeleteSub)
                    ?: missing(R.id.tvDeleteSub)
                val tvPreFeature = inflate.findViewById<TextView>(R.id.tvPreFeature)
                    ?: missing(R.id.tvPreFeature)
                val tvWatchAd = inflate.findViewById<TextView>(R.id.tvWatchAd)
                    ?: missing(R.id.tvWatchAd)
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                val root = inflate as LinearLayout
                premiumBinding = DialogPremiumBinding(
                    root,
                    btnUpgradePremium,
                    btnUpgradePremiumtxt,
                    btnWatchAd,
                    ivCloseDialog,
                    ivCrown,
                    ivGift,
                    tvDeleteQr,
                    tvDeleteSub,
                    tvPreFeature,
                    tvWatchAd
                )
                // Content is set before configureWindow and bindClickListeners, which use the
                // window and premiumBinding.
                setContentView(root)
                configureWindow()
                bindClickListeners()
            }
        }
    }
}
