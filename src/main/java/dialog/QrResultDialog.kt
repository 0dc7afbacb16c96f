/*
 * Shows one of two dialogs, chosen by which constructor built it: mode 0 previews a saved
 * HistoryItem's QR file with three clickable views, and mode 1 shows two strings with positive and
 * negative buttons. The shared fields first, second, onCancel and onShare hold different types per
 * mode, so every reader casts them according to mode. onCreate builds the matching binding and
 * shows it, then calls populateData and then setupListeners. Both of those read binding through
 * the two getters, which cast it, so calling the getter for the other mode throws
 * ClassCastException.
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
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.mbitqrco.qrcodegeneratorscanner.R
import app.binding.ShimmerOrListBinding
import app.datastore.GalleryIconClickListener
import app.binding.TwoButtonDialogBinding
import app.db.HistoryItem
import java.io.File

class QrResultDialog : Dialog {

    /**
     * Holds a ShimmerOrListBinding in mode 0 and a TwoButtonDialogBinding otherwise; it is
     * assigned in onCreate, so reading it earlier throws.
     */
    lateinit var binding: ViewBinding
    val mode: Int
    /**
     * Cache directory File in mode 0, title String in mode 1.
     */
    val first: Any
    /**
     * HistoryItem in mode 0, message String in mode 1.
     */
    val second: Any
    val onCancel: () -> Unit
    /**
     * Declared as Function<Unit> so it can hold either the one-argument share callback or the
     * no-argument deny callback; QrResultClickListener casts it back before invoking it.
     */
    val onShare: Function<Unit>
    val hostContext: Context

    /**
     * Mode 0: qrData.qrPath is later resolved relative to cachePath.
     */
    constructor(
        context: Context,
        cachePath: File,
        qrData: HistoryItem,
        onCancelBtnPress: () -> Unit,
        onShareBtnPress: (HistoryItem) -> Unit
    ) : super(context) {
        mode = 0
        first = cachePath
        second = qrData
        onCancel = onCancelBtnPress
        onShare = onShareBtnPress
        hostContext = context
    }

    /**
     * Mode 1: onCancel and onShare carry the allow and deny callbacks.
     */
    constructor(
        context: Context,
        title: String,
        message: String,
        onAllowClick: () -> Unit,
        onDenyClick: () -> Unit
    ) : super(context) {
        mode = 1
        hostContext = context
        first = title
        second = message
        onCancel = onAllowClick
        onShare = onDenyClick
    }

    fun getSettingsBinding(): TwoButtonDialogBinding {
        return binding as TwoButtonDialogBinding
    }

    fun getDuplicateBinding(): ShimmerOrListBinding {
        return binding as ShimmerOrListBinding
    }

    fun setupListeners() {
        when (mode) {
            0 -> {
                getDuplicateBinding().containerLayout.setOnClickListener(QrResultClickListener(this, 0))
                getDuplicateBinding().actionButton.setOnClickListener(QrResultClickListener(this, 1))
                getDuplicateBinding().imageView.setOnClickListener(QrResultClickListener(this, 2))
            }

            else -> {
                // Passes this dialog with tag 0 for the positive button and tag 1 for the negative
                // one.
                getSettingsBinding().positiveButton.setOnClickListener(
                    GalleryIconClickListener(this, 0)
                )
                getSettingsBinding().negativeButton.setOnClickListener(
                    GalleryIconClickListener(this, 1)
                )
            }
        }
    }

    fun populateData(){

        when(mode)
        {
            0->{
                // Both modes make the window transparent, full width and as tall as its content.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val it = second as HistoryItem

                // Extension checks are case-sensitive, so "A.PNG" matches none of them. A null
                // qrPath or any other extension leaves frameView as the layout set it.
                if (it.qrPath?.endsWith(".png") == true || it.qrPath?.endsWith(".jpg") == true){
                    // The file path joins the directory and qrPath with a slash, so a cache dir
                    // /data/c and qrPath a.png give /data/c/a.png; Glide loads that file into
                    // frameView asynchronously.
                    Glide
                        .with(hostContext)
                        .load((first as File).absolutePath + "/${it.qrPath}")
                        .into(getDuplicateBinding().frameView as ImageView)}
                else if(it.qrPath?.endsWith(".pdf") == true){

                    (getDuplicateBinding().frameView as ImageView)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.history_pdf
                            )
                        )
                }
                else if(it.qrPath?.endsWith(".svg") == true){

                    (getDuplicateBinding().frameView as ImageView)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.history_svg
                            )
                        )
                }
            }
            else ->{
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                getSettingsBinding().message.text = first as String
                getSettingsBinding().title.text = second as String
            }
        }


    }

    /**
     * Back press only dismisses and runs neither onCancel nor onShare.
     */
    override fun onBackPressed() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when(mode)
        {
            0->{
                // Inflated without a parent, so the root's XML layout params are not applied; the
                // window size set in populateData governs instead.
                val root =
                    layoutInflater.inflate(R.layout.duplicate_analyzer_dialog, null, false)
                // Looks up a required child view and fails with its resource name when it is missing
                fun <T : View> requireView(id: Int): T =
                    ViewBindings.findChildViewById<T>(root, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                        )
                // Each lookup throws NullPointerException naming the missing resource, so a layout
                // that lacks any of these ids fails here, before binding is assigned.
                val ivCloseIcon: ImageView = requireView(R.id.ivCloseIcon)
                val ivEdit: ImageView = requireView(R.id.ivEdit)
                val ivQr: ImageView = requireView(R.id.ivQr)
                val ivShare: ImageView = requireView(R.id.ivShare)
                val llCreateAgain: LinearLayout = requireView(R.id.llCreateAgain)
                val llShare: LinearLayout = requireView(R.id.llShare)
                val tvEditDone: TextView = requireView(R.id.tvEditDone)
                val tvTopTitle: TextView = requireView(R.id.tvTopTitle)
                val tvWarning: TextView = requireView(R.id.tvWarning)



                binding = ShimmerOrListBinding(
                    root as LinearLayout,
                    ivCloseIcon,
                    ivQr ,
                    llCreateAgain,
                    llShare,
                    tvWarning,
                )
                // Shows the root view; populateData and setupListeners must come after binding is
                // assigned because both read it through getDuplicateBinding.
                setContentView(getDuplicateBinding().linearLayout)
                populateData()
                setupListeners()
            }
            else -> {
                // Mode 1 uses the generated inflate method, and the same populate-then-listen
                // order follows.
                binding = TwoButtonDialogBinding.inflate(layoutInflater)
                setContentView(getSettingsBinding().root)
                populateData()
                setupListeners()
            }
        }


    }
}
