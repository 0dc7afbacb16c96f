/*
 * Applies a downloaded template to the QR edit screen, or, for any other kind, hands an error on
 * to a static call. For kind 0, run() first derives template-pixels-per-view-pixel ratios from the
 * blank template image view, and every later position goes through them. It then places the QR
 * area, background colour or image, draggable text stickers, a merged ring and profile sticker,
 * logo stickers and the app logo. Next it picks the QR eye, body and colour styles in
 * QrStyleConfig, refreshes the preview and closes the progress dialog. It writes to fields of the
 * activity, to the shared lists and live data on MyApplication, and to QrStyleConfig, so it should
 * run on the main thread after ivTemplateBlankImage has been measured.
 */
package app.qr.ui

import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import databinding.ActivityEditQrBinding
import app.data.QrStyleConfig
import app.shapes.CircleEyeShape
import app.shapes.CircleFrameShape
import app.shapes.CircleShape
import app.shapes.DiamondEyeShape
import app.shapes.EyeFrameShape
import app.shapes.HexaGoneShape
import app.shapes.LinearGradientBrush
import app.shapes.RhombusFrame
import app.shapes.RoundedCornersBodyShape
import app.shapes.RoundedEyeShape
import app.shapes.RoundedHorizontalBodyShape
import app.shapes.RoundedSquareBodyShape
import app.shapes.RoundedSquareEyeShape
import app.shapes.RoundedSquareFrameShape
import app.shapes.RoundedVerticalBodyShape
import app.shapes.ShapeDefaults
import app.shapes.SolidPaint
import app.shapes.SparkleBodyShape
import app.shapes.SquareDiamondBodyShape
import app.shapes.SquareShape
import app.shapes.SquareShape2
import app.shapes.TriangleBodyShape
import app.shapes.TwoCornerBodyShape
import app.support.FontLoader
import app.tasks2.TaskDispatcher
import app.support2.TaggedHandler
import ui.drag.FrameDragTouchListener
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.model.templete_json.TemplateItem
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File

/**
 * Runnable whose work depends on kind. Kind 0 applies a template to the edit screen, and any other
 * value forwards an adapter error. The fields are untyped and are
 * cast inside run(), so a value of the wrong type for its kind throws ClassCastException.
 */
class TemplateTask : Runnable {
     /**
      * Selects the branch taken in run(): 0 builds the template screen, and every other value goes
      * to the error-forwarding branch.
      */
     val kind: Int
     /**
      * These four slots are reused by both kinds: for kind 0 they hold the activity, the
      * TemplateItem, the base URL and a display id, and otherwise they hold the forwarding target,
      * the error type, the listener name and an attempt count.
      */
     val target: Any?
     val payload: Any?
     val extra: Any?
     val attempt: Int

    /**
     * Template constructor; kind is fixed to 0 and displayId is kept in attempt, which the kind 0
     * branch of run() does not read.
     */
    constructor(activity: GarnoRexActivity, item: TemplateItem, baseUrl: String, displayId: Int) {
        this.kind = 0
        this.target = activity
        this.payload = item
        this.extra = baseUrl
        this.attempt = displayId
    }

     /**
      * General constructor; the parameters come in the order target, payload, attempt, extra,
      * kind, which differs from the field order, so callers must pass the attempt count before the
      * extra value.
      */
     constructor(target: Any?, payload: Any?, attempt: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.attempt = attempt
        this.extra = extra
    }
    override fun run() {
        when (kind) {
     0 -> {
            val activity = target as GarnoRexActivity
            val item = payload as TemplateItem
            val baseUrl = extra as String
            // The binding is cast to the edit screen's binding type, so the activity must already
            // have inflated that layout before this task runs.
            val binding = activity.binding as ActivityEditQrBinding
                val data = item.template

                val width = item.template.templateWidth.toFloat()
                // Ratio of template pixels to on-screen pixels, for example templateWidth 1080
                // over a view width of 540 gives 2.0, so a template offset of 200 becomes 100 view
                // pixels; the view must be measured first because its width is the divisor.
                val actualImageWidth = item.template.templateWidth.toFloat() / (binding.ivTemplateBlankImage.width.toFloat())

                val actualImageHeight = item.template.templateHeight.toFloat() / (binding.ivTemplateBlankImage.height.toFloat())

                // The QR box is given in template pixels as insets from each edge, and each inset
                // is divided by the matching ratio to get a margin in view pixels.
                data.qr?.let { qrInfo ->
                    val qrLeft = qrInfo.qrLeft.toFloat() / actualImageWidth
                    val qrRight = qrInfo.qrRight.toFloat() / actualImageWidth
                    val qrTop = qrInfo.qrTop.toFloat() / actualImageHeight
                    val qrBottom = qrInfo.qrBottom.toFloat() / actualImageHeight

                    // -1 is MATCH_PARENT for both sides, so rvImageBg fills the parent and only
                    // the four margins shrink it to the QR area.
                    val layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
                        leftMargin = qrLeft.toInt()
                        rightMargin = qrRight.toInt()
                        topMargin = qrTop.toInt()
                        bottomMargin = qrBottom.toInt()
                    }
                    binding.rvImageBg.layoutParams = layoutParams
                }

                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, and because the click listener is attached inside the same try, a bad
                // colour also leaves the blank image without that listener.
                try {
                    // A null background_color becomes "" here, so both null and empty skip the
                    // colour step.
                    if ((data.background_color?:"").length > 0) {
                        binding.ivTemplateBlankImage.setBackgroundColor(Color.parseColor(data.background_color))
                        activity.isNewQr = true
                        // The raw colour string is stored in pendingFilePath and isNewQr is set to
                        // true; if the template also has a background image, the image step below
                        // runs afterwards and sets isNewQr back to false.
                        activity.pendingFilePath = data.background_color ?: ""
                    }
                    binding.ivTemplateBlankImage.setOnClickListener(
                        GarnoRexClickListener(activity,
                        13
                    ))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("Exception", Unit.toString())
                }
                if (data.background_img_path != "") {
                    // The background frame is inflated without a parent and only joins the sticker
                    // background layout at the end of this block.
                    val inflate = LayoutInflater.from(activity)
                        .inflate(R.layout.item_template_background, null) as FrameLayout
                    inflate.setTag("imageBg")
                    val ivTemplateBackground = inflate.findViewById<ImageView>(R.id.ivTemplateBackground)
                    val imageUrl: String = baseUrl + "/" + data.background_img_path
                    // Glide loads the image asynchronously, so the frame is added to the layout
                    // before its picture appears.
                    com.bumptech.glide.Glide.with(activity).load(imageUrl)
                        .into(ivTemplateBackground)
                    // The remote image URL is recorded in pendingFileName and isNewQr is set to
                    // false, so the image background wins over a colour set just above.
                    activity.pendingFileName = imageUrl
                    activity.isNewQr = false
                    binding.flDynamicStickerBackground.addView(inflate)
                }
                // Each entry in the template's text list becomes one draggable text sticker in
                // flDynamicStickerFrame.
                item.template.text?.forEach { textItem ->
                    val text = textItem.text
                    val width = item.template.templateWidth.toInt()
                    val height = item.template.templateHeight.toInt()
                    val y = textItem.y.toFloat()
                    // A missing left_start or right_end becomes 0; a right_end of 0 picks the
                    // non-centred layout and leaves the right margin unset.
                    val leftStart = textItem.left_start?.toFloat() ?: 0f
                    val rightEnd = textItem.right_end?.toFloat() ?: 0f
                    val textColor = textItem.text_color
                    val textSize = textItem.text_size.toFloat()
                    val style = textItem.align

                    val fontUrl = baseUrl + "/" + textItem.font
                    // Empty strings are posted to both live data objects for every sticker;
                    // postValue hands the value to the main thread later, so observers see it
                    // after this runnable has returned.
                    MyApplication.colorLiveData.postValue("")
                    MyApplication.marginLiveData.postValue("")
                    val actualImageWidth = width.toFloat() / (binding.ivTemplateBlankImage.width.toFloat())
                    val actualImageHeight = height.toFloat() / (binding.ivTemplateBlankImage.height.toFloat())
                    // The sticker id is the current child count plus one, for example "3" when two
                    // stickers already exist; the same string becomes the view tag, the drag
                    // listener key and the key of the three list entries below.
                    val id = binding.flDynamicStickerFrame.childCount + 1
                    val view: FrameLayout
                    // The layout depends only on whether right_end was given; both layouts must
                    // contain normalText, ivStickerEdit and ivStickerDelete, because findViewById
                    // is called on the result without a null check.
                    if (rightEnd == 0f) {
                        val inflate = LayoutInflater.from(activity)
                            .inflate(R.layout.item_templete_not_center, null) as FrameLayout
                        view = inflate
                    } else {
                        val inflate = LayoutInflater.from(activity)
                            .inflate(R.layout.item_template_text, null) as FrameLayout
                        view = inflate
                    }
                    val tvText = view.findViewById<TextView>(R.id.normalText)
                    val ivStickerEdit = view.findViewById<ImageView>(R.id.ivStickerEdit)
                    val ivStickerDelete = view.findViewById<ImageView>(R.id.ivStickerDelete)
                    tvText.visibility = View.VISIBLE
                    ivStickerEdit.setOnClickListener(GarnoRexClickListener2(activity, tvText, 1))
                    ivStickerDelete.setOnClickListener(GarnoRexClickListener(activity, 18))
                    tvText.text = text
                    Log.e("TAG", "EditTemplateActivity -> addText --> text = $text ")
                    // The template text size is first scaled into view pixels and then divided by
                    // scaledDensity, because the textSize setter takes sp; for example 60 / 2.0 =
                    // 30 px, and with scaledDensity 3 that gives 10 sp, which renders as 30 px.
                    tvText.textSize = textSize / actualImageHeight / activity.getResources().displayMetrics.scaledDensity
                    try {
                        // createFromFile reads a local font file, and if fontUrl cannot be loaded
                        // as one the exception sends the text to the bundled poppins_medium font.
                        val createFromFile = Typeface.createFromFile(fontUrl)
                        tvText.typeface = createFromFile
                    } catch (e1: Exception) {
                        tvText.typeface = FontLoader.loadFont(R.font.poppins_medium, activity)
                    }
                    // A text_color that parseColor rejects leaves the layout's text colour.
                    try {
                        tvText.setTextColor(Color.parseColor(textColor))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("Exception", Unit.toString())
                    }
                    // The tag matches the id given to the drag listener, which ties the view to
                    // its entries in the shared lists.
                    view.tag = id.toString()

                    view.setOnTouchListener(FrameDragTouchListener(activity, id.toString(), view, true, false, false, false))

                    // right_end is scaled into view pixels in the same way as the other offsets.
                    val width2 = (rightEnd / actualImageWidth).toInt()
                    val dpToPx = activity.dpToPx(15.0f)
                    activity.dpToPx(20.0f)
                    // -2 is WRAP_CONTENT, so the sticker's size comes from its text and only its
                    // margins position it.
                    val layoutParams = FrameLayout.LayoutParams(-2, -2)
                    // The left and top offsets are scaled and then moved back by 15 dp in pixels;
                    // for example leftStart 300 / 2.0 = 150, and at density 3 that gives 150 - 45
                    // = 105.
                    layoutParams.leftMargin = ((leftStart / actualImageWidth).toInt()) - dpToPx
                    layoutParams.topMargin = ((y / actualImageHeight).toInt()) - dpToPx
                    // The right margin is set only when right_end was given, and it is the scaled
                    // right_end less 20 dp in pixels.
                    if (rightEnd != 0f) {
                        layoutParams.rightMargin = width2 - activity.dpToPx(20.0f)
                    }
                    // selectedStickerView is overwritten for each text item, so after the loop the
                    // last text sticker added is the selected one.
                    activity.selectedStickerView = view
                    // One entry is added to each of the three shared lists for every sticker, all
                    // keyed by the same id string, with -1 as the starting value and the sticker's
                    // raw text_color string; nothing here clears these lists, so they grow with
                    // each template applied.
                    MyApplication.tabList.add(
                        TextColorPosition(
                        -1,
                        id.toString()
                    ))
                    MyApplication.colorList.add(
                        TextStylePosition(
                        id.toString(), 
                        -1
                    ))
                    MyApplication.sizeList.add(
                        TextColor(id.toString(), textColor))
                    // The view is added last, with the margins worked out above, so it is fully
                    // set up before it enters the frame.
                    binding.flDynamicStickerFrame.addView(view, layoutParams)
                }
                // The merged sticker is built only when both the ring and the profile objects are
                // present; if either is missing, both are skipped.
                if (item.template.ring_image != null && item.template.profile_image != null) {
                    // When both objects exist, ring_img_path and profile_img_path must be
                    // non-null, because the !! operator would throw NullPointerException and stop
                    // run() before the logos, the QR styles and the dialog dismissal.
                    val partImage = item.template.ring_image!!.ring_img_path!!
                    val partWidth = item.template.ring_image!!.ring_width?.toInt() ?: 0

                    val partHeight = item.template.ring_image!!.ring_height?.toInt() ?: 0
                    // Missing ring offsets default to 1, while missing profile values default to
                    // 0.
                    val partLeft = item.template.ring_image!!.ring_left?.toFloat() ?: 1f
                    val partRight = item.template.ring_image!!.ring_right?.toFloat() ?: 1f
                    val partTop = item.template.ring_image!!.ring_top?.toFloat() ?: 1f
                    val partBottom = item.template.ring_image!!.ring_bottom?.toFloat() ?: 1f
                    val finalImage = item.template.profile_image!!.profile_img_path!!
                    val finalWidth = item.template.profile_image!!.profile_width?.toInt() ?: 0
                    val finalHeight = item.template.profile_image!!.profile_height?.toInt() ?: 0
                    val finalLeft = item.template.profile_image!!.profile_left?.toFloat() ?: 0f
                    val finalRight = item.template.profile_image!!.profile_right?.toFloat() ?: 0f
                    val finalTop = item.template.profile_image!!.profile_top?.toFloat() ?: 0f
                    val finalBottom = item.template.profile_image!!.profile_bottom?.toFloat() ?: 0f
                    val padding = item.template.profile_image!!.padding?.toFloat() ?: 0f
                    val crop_type = item.template.profile_image!!.crop_type ?: ""
                    // Only the base URL, the ring path and its four offsets, the profile path and
                    // the crop type are passed on.
                    activity.addMergedSticker(
                        baseUrl,
                        partImage, partLeft, partRight, partTop, partBottom,
                        finalImage, crop_type
                    )
                }
                // Each logo entry is passed on with its raw template-space offsets and the
                // template's width and height, and no scaling is done in this method.
                item.template.logo?.forEach { logo ->
                    val logoUrl = baseUrl+"/"+logo.logo_img_path
                    val width = item.template.templateWidth.toInt()
                    val height = item.template.templateHeight.toInt()
                    val logoLeft = logo.logo_left.toFloat()
                    val logoRight = logo.logo_right.toFloat()
                    val logoTop = logo.logo_top.toFloat()
                    val logoBottom = logo.logo_bottom.toFloat()
                    val logo_crop_img = logo.logo_crop_img ?: ""
                    activity.addTextSticker(logoUrl,
                        width, height, logoLeft, logoRight, logoTop, logoBottom,logo_crop_img)
                }
                // The app logo path is checked with File.exists, so a drawable is made only when
                // the joined string names a readable local file, and otherwise null is stored.
                item.template.app_logo?.forEach { logo ->
                    val logoUrl = baseUrl+"/"+logo.logo_img_path
                    val drawable: BitmapDrawable?
                    if (File(logoUrl).exists()){
                        drawable=BitmapDrawable(
                            activity.resources,
                            BitmapFactory.decodeFile(logoUrl)
                        )
                    }else{
                        drawable=null
                    }

                    // This runs once per entry, so with several app logos the last entry decides
                    // the drawable, and a last entry with no file clears it to null.
                    QrStyleConfig.setLogoDrawable(drawable)
                }
                // Eye styling runs only when the template has a qr object; the pattern string must
                // match a key exactly as written, and an unknown or null value falls back to
                // SquareShape balls with ShapeDefaults frames, which is also the pair used for
                // "square", "hexagone" and "octagone".
                item.template.qr?.let { qrInfo ->
                    when(qrInfo.eye_pattern){
                        "leaves"->{
                            QrStyleConfig.setBallShape(
                                RoundedEyeShape()
                            )
                            QrStyleConfig.setFrameShape(
                                EyeFrameShape(0.4f)
                            )
                        }
                        "circle"->{
                            QrStyleConfig.setBallShape(
                                CircleEyeShape()
                            )
                            QrStyleConfig.setFrameShape(
                                CircleFrameShape()
                            )
                        }
                        "leaves_with_circle"-> {
                            QrStyleConfig.setBallShape(
                                CircleEyeShape(
                                    1f
                                )
                            )
                            QrStyleConfig.setFrameShape(
                                EyeFrameShape(0.5f)
                            )
                        }
                        "square"->{
                            QrStyleConfig.setBallShape(
                                SquareShape
                            )
                            QrStyleConfig.setFrameShape(
                                ShapeDefaults
                            )
                        }
                        "square_with_circle"->{
                            QrStyleConfig.setBallShape(
                                CircleEyeShape()
                            )
                            QrStyleConfig.setFrameShape(
                                ShapeDefaults
                            )
                        }
                        "hexagone"->{
                            QrStyleConfig.setBallShape(
                                SquareShape
                            )
                            QrStyleConfig.setFrameShape(
                                ShapeDefaults
                            )
                        }
                        "rounded_square"->{
                            QrStyleConfig.setBallShape(
                                RoundedSquareEyeShape()
                            )
                            QrStyleConfig.setFrameShape(
                                RoundedSquareFrameShape()
                            )
                        }
                        "rounded_square_with_circle"->{
                            QrStyleConfig.setBallShape(
                                CircleEyeShape()
                            )
                            QrStyleConfig.setFrameShape(
                                RoundedSquareFrameShape()
                            )
                        }
                        "one_corner_rounded"->{
                            // The one-corner and three-corner variants take the same numeric
                            // arguments but opposite corner flags: the one-corner variant sets
                            // only the last flag, and the three-corner variant sets all but the
                            // last.
                            QrStyleConfig.setBallShape(
                                RoundedEyeShape(
                                    0.4f,0.5f,
                                    false,false,false,true
                                )
                            )
                            QrStyleConfig.setFrameShape(
                                EyeFrameShape(
                                    0.4f,0.2f,false,false,false,true
                                )
                            )
                        }
                        "one_corner_rounded_with_circle"->{
                            QrStyleConfig.setBallShape(
                                CircleEyeShape()
                            )
                            QrStyleConfig.setFrameShape(
                                EyeFrameShape(
                                    0.4f,0.2f,false,false,false,true
                                )
                            )
                        }
                        "three_corner_rounded"->{
                            QrStyleConfig.setBallShape(
                                RoundedEyeShape(
                                    0.4f,0.5f,
                                    true,true,true,false
                                )
                            )
                            QrStyleConfig.setFrameShape(
                                EyeFrameShape(
                                    0.4f,0.2f,true,true,true,false
                                )
                            )
                        }
                        "octagone"->{
                            QrStyleConfig.setBallShape(
                                SquareShape
                            )
                            QrStyleConfig.setFrameShape(
                                ShapeDefaults
                            )
                        }
                        "square_diamond_with_cricle"->{
                            QrStyleConfig.setBallShape(
                                CircleEyeShape()
                            )
                            QrStyleConfig.setFrameShape(
                                RhombusFrame()
                            )
                        }
                        "square_diamond_with_circle_diamond"->{
                            QrStyleConfig.setBallShape(
                                DiamondEyeShape()
                            )
                            QrStyleConfig.setFrameShape(
                                RhombusFrame()
                            )
                        }
                        "random_pattern"->{
                            QrStyleConfig.setBallShape(
                                RoundedEyeShape(
                                    0.5f,0.5f,
                                    true,true,false,false)
                            )
                            QrStyleConfig.setFrameShape(
                                EyeFrameShape(
                                    0.5f,0.2f,true,true,false,false)
                            )
                        }
                        else->{
                            QrStyleConfig.setBallShape(
                                SquareShape
                            )
                            QrStyleConfig.setFrameShape(
                                ShapeDefaults
                            )
                        }
                    }
                    // Body keys are also matched exactly as written, so the template JSON must
                    // spell "rounded_sqaure" the same way; any other value, or null, gives
                    // SquareShape2, the same as "square".
                    when(qrInfo.body_pattern){
                        "rounded_sqaure"->{
                            QrStyleConfig.setBodyShape(
                                RoundedSquareBodyShape()
                            )
                        }
                        "rounded_corners"->{
                            QrStyleConfig.setBodyShape(
                                RoundedCornersBodyShape()
                            )
                        }
                        "rounded_horizontal"->{
                            QrStyleConfig.setBodyShape(
                                RoundedHorizontalBodyShape()
                            )
                        }
                        "two_corner_rounded"->{
                            QrStyleConfig.setBodyShape(
                                TwoCornerBodyShape()
                            )
                        }
                        "rounded_vertical"->{
                            QrStyleConfig.setBodyShape(
                                RoundedVerticalBodyShape()
                            )
                        }
                        "circle"->{
                            QrStyleConfig.setBodyShape(
                                CircleShape()
                            )
                        }
                        "square"->{
                            QrStyleConfig.setBodyShape(SquareShape2)
                        }
                        "triangle"->{
                            QrStyleConfig.setBodyShape(TriangleBodyShape())
                        }
                        "square_diamond"->{
                            QrStyleConfig.setBodyShape(
                                SquareDiamondBodyShape()
                            )
                        }
                        "sparkle"->{
                            QrStyleConfig.setBodyShape(SparkleBodyShape)
                        }
                        "hexagone"->{
                            QrStyleConfig.setBodyShape(
                                HexaGoneShape()
                            )
                        }
                        else->{
                            QrStyleConfig.setBodyShape(SquareShape2)
                        }
                    }
                    // isBodyGradient is compared as a string: "0" gives a solid colour, "1" gives
                    // a two-colour gradient, and any other value, including null, gives solid
                    // black.
                    if (qrInfo.isBodyGradient=="0"){
                        try {
                            // If body_start_color cannot be parsed, the catch below sets solid
                            // black instead.
                            val color = Color.parseColor(qrInfo.body_start_color)
                            QrStyleConfig.setForegroundColor(
                                SolidPaint(color)
                            )
                        } catch (e: Exception) {
                            QrStyleConfig.setForegroundColor(
                                SolidPaint(Color.BLACK)
                            )
                            e.printStackTrace()
                            Log.d("Exception", Unit.toString())
                        }
                    }else if (qrInfo.isBodyGradient=="1"){
                        // Both colours must parse for a gradient; if body_end_color fails, solid
                        // black is used even when the start colour was valid.
                        try {
                            val startColor = Color.parseColor(qrInfo.body_start_color)
                            val endColor = Color.parseColor(qrInfo.body_end_color)
                            val gradientColors = Pair(startColor,endColor)
                            QrStyleConfig.setForegroundColor(
                                LinearGradientBrush(
                                gradientColors
                            ))
                        } catch (e: Exception) {
                            QrStyleConfig.setForegroundColor(
                                SolidPaint(Color.BLACK)
                            )
                            e.printStackTrace()
                            Log.d("Exception", Unit.toString())
                        }
                    }else{
                        try {
                            QrStyleConfig.setForegroundColor(
                                SolidPaint(Color.BLACK)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.d("Exception", Unit.toString())
                        }
                    }
                    // The eye colour follows the same rules as the body colour: "0" solid, "1"
                    // gradient, and solid black on any other value or a parse failure.
                    if (qrInfo.isEyeGradient=="0"){
                        try {
                            val color = Color.parseColor(qrInfo.eye_start_color)
                            QrStyleConfig.setEyeColor(
                                SolidPaint(color)
                            )
                        } catch (e: Exception) {
                            QrStyleConfig.setEyeColor(
                                SolidPaint(Color.BLACK)
                            )
                            e.printStackTrace()
                            Log.d("Exception", Unit.toString())
                        }
                    }else if (qrInfo.isEyeGradient=="1"){
                        try {
                            val startColor = Color.parseColor(qrInfo.eye_start_color)
                            val endColor = Color.parseColor(qrInfo.eye_end_color)
                            val gradientColors = Pair(startColor,endColor)
                            QrStyleConfig.setEyeColor(
                                LinearGradientBrush(
                                    gradientColors
                                )
                            )
                        } catch (e: Exception) {
                            QrStyleConfig.setEyeColor(
                                SolidPaint(Color.BLACK)
                            )
                            e.printStackTrace()
                            Log.d("Exception", Unit.toString())
                        }
                    }else{
                        try {
                            QrStyleConfig.setEyeColor(
                                SolidPaint(Color.BLACK)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.d("Exception", Unit.toString())
                        }
                    }
                    // The preview is refreshed once, after every QrStyleConfig setting for this
                    // template is in place, and only when the template has a qr object.
                    activity.updatePreview()
                }
                // Font styles are loaded whether or not the template had a qr object.
                activity.loadFontStyles()
                // Without a holder the method returns here, leaving any progress dialog as it is.
                val holder: TaggedHandler? = activity.progressDialogHolder
                if (holder == null) return
                // The holder's target is cast to Dialog and dismissed only while it is showing, so
                // calling this when the dialog is already closed does nothing.
                val dialog = holder.target as Dialog?
                if (dialog != null && dialog.isShowing) {
                    Log.e("QR Code Generator &amp; Scanner", "CustomProgressView-> dismissDialog")
                    (holder.target as Dialog).dismiss()
                }
        }

            else -> {
            // Any kind other than 0 forwards the error type, attempt count and listener name
            // unchanged.
            val controller = target as com.ironsource.y_2
            // The payload must be an AdapterErrorType and the extra a String for this branch,
            // matching what the general constructor was given.
            val errorType = payload as AdapterErrorType
            val attemptCount = attempt
            val listenerName = extra as String
            com.ironsource.y_2.g(controller, errorType, attemptCount, listenerName)

        } }
    }
}
