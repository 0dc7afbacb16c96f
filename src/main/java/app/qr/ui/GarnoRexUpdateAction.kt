/*
 * Applies one callback value to the QR editor screen of GarnoRexActivity. The mode fixed at
 * construction decides how the untyped argument is cast and which part of ActivityEditQrBinding it
 * changes. The modes set the QR background to a solid color or a gradient, select a sticker by
 * tag, and set the color, font or text of the text frame indexed by MyApplication.textLiveData.
 * Others set the color or font of the sticker tagged by MyApplication.colorLiveData, load an image
 * URL, react to a "yes" premium result, or put an image on the selected sticker. Selection state
 * is shared through MyApplication's live data and flags and through the activity's
 * selectedStickerView, so these must be set before the matching mode runs.
 */
package app.qr.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.qrcodegeneratorscanner.MyApplication
import databinding.ActivityEditQrBinding
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.QrBgColorModel
import com.google.android.material.imageview.ShapeableImageView
import com.mbitqrco.qrcodegeneratorscanner.R

/** Applies one kind of editor update to [activity]; [mode] selects which one. */
class GarnoRexUpdateAction(private val activity: GarnoRexActivity, private val mode: Int) :
    Function1<Any?, Unit> {

    /**
     * p1 must have the type the mode expects. Every cast sits outside the try blocks, so a wrong
     * type throws ClassCastException to the caller.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val colorInfo = p1 as QrBgColorModel
                // The background type is matched by ordinal: 0 means a single color, 1 means a
                // two-color gradient, and any other ordinal leaves the background unchanged.
                val ordinal = colorInfo.bgType.ordinal
                if (ordinal != 0) {
                    // Both gradient ends must be set; if either one is null, nothing is drawn.
                    if (ordinal == 1 && colorInfo.startColor != null && colorInfo.endColor != null) {
                        val colors = intArrayOf(
                            ContextCompat.getColor(activity, colorInfo.startColor),
                            ContextCompat.getColor(activity, colorInfo.endColor)
                        )
                        // TL_BR runs from the top-left corner to the bottom-right, and the new
                        // drawable replaces any solid color set before.
                        val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
                        (activity.binding as ActivityEditQrBinding).ivQrCode.background = drawable
                    }
                } else {
                    // The color is a color resource id resolved through ContextCompat; null leaves
                    // the background as it was.
                    val color = colorInfo.color
                    if (color != null) {
                        (activity.binding as ActivityEditQrBinding).ivQrCode.setBackgroundColor(
                            ContextCompat.getColor(activity, color)
                        )
                    }
                }
            }
            1 -> {
                // A null string fails on !! with NullPointerException, while an empty one is
                // ignored.
                val data = p1 as String?
                if (data!!.isNotEmpty()) {
                    activity.highlightSticker(data,true)
                }
            }
            2 -> {
                // A null string fails on !!, while an empty one changes nothing.
                val data = p1 as String?
                if (data!!.isNotEmpty()) {
                    val colorPickerScreenBinding = activity.binding as ActivityEditQrBinding
                    (0 until colorPickerScreenBinding.flDynamicStickerFrame.childCount).forEach {
                        // Only FrameLayout children are considered. The child whose tag equals
                        // data gets a border, a visible delete icon and a hidden edit icon, and
                        // all others lose their border and both icons, so only one sticker looks
                        // selected.
                        if (colorPickerScreenBinding.flDynamicStickerFrame.getChildAt(it) is FrameLayout) {
                            // If no child carries this tag, every sticker is shown unselected, but
                            // selectedStickerView keeps its previous value.
                            if (colorPickerScreenBinding.flDynamicStickerFrame.getChildAt(it).tag == data) {
                                activity.selectedStickerView = colorPickerScreenBinding.flDynamicStickerFrame.getChildAt(it)
                                colorPickerScreenBinding.flDynamicStickerFrame.getChildAt(it)
                                    .findViewById<View>(R.id.relViews)
                                    .setBackgroundResource(R.drawable.border_text_template_item)
                                colorPickerScreenBinding.flDynamicStickerFrame.getChildAt(it).findViewById<View>(R.id.ivStickerDelete).visibility =
                                    View.VISIBLE
                                // GONE drops the edit icon's space here, while unselected stickers
                                // keep that space through INVISIBLE.
                                colorPickerScreenBinding.flDynamicStickerFrame.getChildAt(it).findViewById<View>(R.id.ivStickerEdit).visibility =
                                    View.GONE
                            } else {
                                colorPickerScreenBinding.flDynamicStickerFrame.getChildAt(it)
                                    .findViewById<View>(R.id.relViews)
                                    .background = null
                                colorPickerScreenBinding.flDynamicStickerFrame.getChildAt(it).findViewById<View>(R.id.ivStickerDelete).visibility =
                                    View.INVISIBLE
                                colorPickerScreenBinding.flDynamicStickerFrame.getChildAt(it).findViewById<View>(R.id.ivStickerEdit).visibility =
                                    View.INVISIBLE
                            }
                        }
                    }
                }
            }
            3 -> {
                // The value is an ARGB int; a null value fails on !! only once a TextView has been
                // found.
                val color = p1 as Int?
                val selectedText = MyApplication.textLiveData.value
                // Nothing happens until a text frame has been selected.
                if (selectedText != null) {
                    if ((activity.binding as ActivityEditQrBinding).flQrText.childCount > 0) {
                        // The selection must print as a 1-based integer, so a value of 1 addresses
                        // child 0 of flQrText.
                        val rightFrameIndex = selectedText.toString().toInt() - 1
                        val viewGroup =
                            (activity.binding as ActivityEditQrBinding).flQrText.getChildAt(rightFrameIndex) as ViewGroup
                        // The TextView is expected as the first child of the first child of the
                        // frame's first child; any other view there leaves the text unchanged.
                        val viewGroup2 = viewGroup.getChildAt(0) as ViewGroup
                        val viewGroup3 = viewGroup2.getChildAt(0) as ViewGroup
                        val view = viewGroup3.getChildAt(0)
                        if (view is TextView) {
                            view.setTextColor(color!!)
                        }
                    }
                }
            }
            4 -> {
                val font = p1 as Typeface?
                val selectedText = MyApplication.textLiveData.value
                if (selectedText != null) {
                    // Unlike mode 3, there is no child count check. Any failure while finding the
                    // view, such as a non-numeric selection or a missing child, is caught and
                    // logged.
                    try {
                        val rightFrameIndex = selectedText.toString().toInt() - 1
                        val viewGroup =
                            (activity.binding as ActivityEditQrBinding).flQrText.getChildAt(rightFrameIndex) as ViewGroup
                        val viewGroup2 = viewGroup.getChildAt(0) as ViewGroup
                        val viewGroup3 = viewGroup2.getChildAt(0) as ViewGroup
                        val view = viewGroup3.getChildAt(0)
                        // A null typeface is ignored rather than resetting the font.
                        if (view is TextView && font != null) {
                            view.typeface = font
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The log message is the text of Unit, so the exception details appear
                        // only in the printed stack trace.
                        Log.d("Exception", Unit.toString())
                    }
                }
            }
            5 -> {
                // data is written as is, and a null value empties the TextView because setText
                // treats null as empty text.
                val data = p1 as String?
                val selectedText = MyApplication.textLiveData.value
                if (selectedText != null) {
                    if ((activity.binding as ActivityEditQrBinding).flQrText.childCount > 0) {
                        val rightFrameIndex = selectedText.toString().toInt() - 1
                        val viewGroup =
                            (activity.binding as ActivityEditQrBinding).flQrText.getChildAt(rightFrameIndex) as ViewGroup
                        val viewGroup2 = viewGroup.getChildAt(0) as ViewGroup
                        val viewGroup3 = viewGroup2.getChildAt(0) as ViewGroup
                        val view = viewGroup3.getChildAt(0)
                        if (view is TextView) {
                            view.text = data
                        }
                    }
                }
            }
            6 -> {
                val color = p1 as Int?
                val selectedTag = MyApplication.colorLiveData.value
                if (selectedTag != null) {
                    try {
                        val centerFrameView =
                            (activity.binding as ActivityEditQrBinding).flDynamicStickerFrame.findViewWithTag<FrameLayout>(selectedTag)
                        // If no view has that tag, findViewWithTag returns null and the exception
                        // raised here is caught and logged. Sticker text sits two levels down, one
                        // level less than in the text frames.
                        val viewGroup = centerFrameView.getChildAt(0) as ViewGroup
                        val viewGroup2 = viewGroup.getChildAt(0) as ViewGroup
                        val view = viewGroup2.getChildAt(0)
                        if (view is TextView) {
                            // -1 restores the template's own text color.
                            if (color == -1) {
                                // The first TextColor in MyApplication.sizeList with the same tag
                                // supplies a color string for Color.parseColor. If none matches,
                                // the color stays, and an unparsable string throws and is caught
                                // below.
                                val templateTextItem =
                                    MyApplication.sizeList.filterIsInstance<TextColor>().firstOrNull { it.tag == selectedTag }
                                if (templateTextItem != null) {
                                    view.setTextColor(Color.parseColor(templateTextItem.color))
                                }
                            } else {
                                // Any value other than -1 is applied directly; null fails on !!
                                // and is caught below.
                                view.setTextColor(color!!)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("Exception", Unit.toString())
                    }
                }
            }
            7 -> {
                val font = p1 as Typeface?
                val selectedTag = MyApplication.colorLiveData.value
                if (selectedTag != null) {
                    try {
                        val centerFrameView =
                            (activity.binding as ActivityEditQrBinding).flDynamicStickerFrame.findViewWithTag<FrameLayout>(selectedTag)
                        val viewGroup = centerFrameView.getChildAt(0) as ViewGroup
                        val viewGroup2 = viewGroup.getChildAt(0) as ViewGroup
                        val view = viewGroup2.getChildAt(0)
                        // A null typeface is ignored, so the sticker keeps its current font.
                        if (view is TextView && font != null) {
                            view.typeface = font
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("Exception", Unit.toString())
                    }
                }
            }
            8 -> {
                val imgUrl = p1 as String?
                if (imgUrl != null) {
                    // Loading is handed to GarnoRexRunnable on the UI thread; a null URL is ignored.
                    activity.runOnUiThread(GarnoRexRunnable(activity, imgUrl, 0))
                }
            }
            9 -> {
                val e = p1 as String?
                if (e == "yes") {
                    MyApplication.isScanning = false
                    activity.isBackgroundApplied = true
                    val holder = (activity.binding as ActivityEditQrBinding).toolbar
                    holder.btnPremium.setPadding(0, 0, 0, 0)
                    holder.btnPremium.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            else -> {
                // Every mode outside 0 to 9 comes here. p1 must be a non-null String, or the cast
                // throws before the try.
                val data = p1 as String
                try {
                    // isCreating picks the target: the template logo ImageView when false, the
                    // profile ShapeableImageView when true. Both live inside selectedStickerView,
                    // and if that is null the !! throws and the exception is caught.
                    if (!MyApplication.isCreating) {
                        val img =
                            activity.selectedStickerView!!.findViewById<View>(R.id.ivTemplateLogo) as ImageView
                        // The cropped image from cropUri is shown first and then replaced by data.
                        // With isSaving set, Glide loads data asynchronously with a center crop;
                        // otherwise data is read directly as a URI.
                        img.setImageURI(activity.cropUri)
                        if (MyApplication.isSaving) {
                            com.bumptech.glide.Glide.with(activity).load(data)
                                .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                                .into(img)
                        } else {
                            img.setImageURI(Uri.parse(data))
                        }
                    } else {
                        val img =
                            activity.selectedStickerView!!.findViewById<View>(R.id.ivProfileImage) as ShapeableImageView
                        img.setImageURI(activity.cropUri)
                        if (MyApplication.isSaving) {
                            com.bumptech.glide.Glide.with(activity).load(data)
                                .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                                .into(img)
                        } else {
                            img.setImageURI(Uri.parse(data))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("LogoSet", Unit.toString())
                }
            }
        }
    }
}
