/*
 * Runs the QR customization editor. It draws the QR preview from shared MyApplication fields,
 * swaps the Frames, Shapes, Logo, Colors and Text tool fragments into one container, places
 * template stickers in frame layouts and exports the result as JPG, PNG, PDF or SVG. Preview data
 * flows from MyApplication through updatePreview into ivQrCode. Exports capture either
 * ivFrameLayout at the template size or a copy of ivQrCode in ivSaveQrmage stretched to 2000
 * pixels. Picked images pass through result launchers into startCrop, and UCrop's answer returns
 * through onActivityResult into the sticker held in selectedStickerView.
 */
package com.example.qrcodegeneratorscanner.activity

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.BaseActivity
import base.TextStickerItem
import colorpicker.ColorPickerListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.api.downloadPngToSvg.DownloadSvgViewModel
import com.example.qrcodegeneratorscanner.model.EditFrame
import com.example.qrcodegeneratorscanner.model.EditFrameViewType
import com.example.qrcodegeneratorscanner.model.FontStyle
import com.example.qrcodegeneratorscanner.model.QrColorModel
import com.example.qrcodegeneratorscanner.model.templete_json.TemplateItem
import app.garnorex.fragment.PrefsHelper
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mbitqrco.qrcodegeneratorscanner.R
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityEditQrBinding
import dialog.ExportOptionsDialog
import app.ui.BaseBindingFragment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import editor.EditColorHandler
import app.ui2.EditFramePagerAdapter
import qrdata.EmailData
import qrdata.PhoneData
import qrdata.SmsData
import qrdata.UrlData
import qrdata.WifiData
import ui.drag.FrameDragTouchListener
import app.ui2.RecentImagesAdapter
import app.garnorex.fragment.ColorFragment
import app.util.FileUtils
import app.qr.ui.ActionFunction
import app.qr.ui.FunctionObserver
import app.qr.ui.GarnoRexClickListener
import app.qr.ui.GarnoRexResultHandler
import app.qr.ui.LogoLoadCallback
import app.qr.ui.GarnoRexRunnable2
import app.qr.ui.GarnoRexUpdateAction
import app.qr.ui.TemplateTask
import app.qr.ui.launchGarnoRexCoroutines
import android.util.Base64
import com.example.qrcodegeneratorscanner.model.ConvertRequest
import com.example.qrcodegeneratorscanner.model.FileValue
import com.example.qrcodegeneratorscanner.model.Parameter
import java.io.ByteArrayOutputStream
import app.garnorex.fragment.FrameTabFragment
import app.garnorex.fragment.LogoFragment
import app.garnorex.fragment.ShapeFragment
import app.garnorex.fragment.AddTextFragment
import app.data.LogUtils
import utils.FontHelper
import app.data.QrStyleConfig
import app.support2.TaggedHandler

/**
 * Hilt injects through the generated Hilt_GarnoRexActivity base. The class also implements
 * ColorPickerListener, and initData registers it on the four custom picker bars, so each bar
 * movement reaches onColorChanged.
 */
@AndroidEntryPoint
class GarnoRexActivity : Hilt_GarnoRexActivity(), ColorPickerListener {
    /**
     * Pixel size of the loaded template, parsed from its strings in loadTemplate. Both stay 0
     * until a template loads. In that case renderLayoutToBitmap sizes its bitmap 1000 by 1000.
     * addMergedSticker divides them by the on-screen template image size to get its ratios.
     */
    var templateWidth = 0
    var templateHeight = 0

    /**
     * Holder of the recent logo names. saveToRecent inserts into its items and notifies it, so it
     * has to be assigned before any logo is saved. If it is not, the access throws inside
     * saveToRecent's try and the user sees the retry toast.
     */
    lateinit var fileSelectionHolder: w4.FileSelectionHolder
    /**
     * Holder whose target is cast to Dialog and shown or dismissed by loadTemplate and by the
     * loadingLiveData observer. It is null until initData creates it, and every use goes through a
     * safe call.
     */
    var progressDialogHolder: TaggedHandler? = null
    /**
     * The sticker last highlighted by highlightSticker in flDynamicStickerFrame. Crop results, the
     * sticker delete button, resultLiveData and the merged-sticker check in
     * onRequestPermissionsResult all act on it. onActivityResult dereferences it with !!, so a
     * crop has to start only after a sticker was highlighted.
     */
    var selectedStickerView: View? = null
    /**
     * Uri of the last crop that Glide managed to load into a sticker; it is written from
     * onResourceReady in onActivityResult.
     */
    var cropUri: Uri? = null

    /**
     * Set once a picked picture is applied as background through pickDocumentLauncher or
     * pickBackgroundLauncher.
     */
    var isBackgroundApplied = false
    /**
     * selectSticker opens the sticker edit pager only while this is false.
     */
    var isEditorVisible = false
    /**
     * Set by selectSticker when the sticker editor takes over the tool area.
     */
    var isTextTabActive = false
    var isStickerMode = false
    var fontHelper: FontHelper? = null
    /**
     * Layout params of rvLayoutForQrImage as they were at start-up, captured in initData.
     */
    var originalLayoutParams: ViewGroup.LayoutParams? = null
    /**
     * Whether the last sticker edit tap came from a circle-shaped sticker. After the media grant,
     * onRequestPermissionsResult passes it to openImagePicker as isStickerMode. That flag selects
     * the sticker or merged-sticker launcher instead of pickImageLauncher.
     */
    var pickLogoRequested = false
    /**
     * The export format dialog from requestImagePick; onResume hides it whenever the activity
     * resumes.
     */
    var rewardDialog: ExportOptionsDialog? = null
    /**
     * File name of the last successful export: IMG_ plus epoch milliseconds and the extension, or
     * PDF_ with a second-resolution stamp. saveQrHistory stores it with the history row, so it
     * must be set by the save that runs just before.
     */
    var lastSavedName: String = ""
    /**
     * Result flag of compressAndSave. It is reset at the start of each call and set only after the
     * bitmap was written and the stream closed. saveQrImage reads it right after the call to
     * decide whether to publish the MediaStore entry and record history.
     */
    private var lastSaveOk = false
    /**
     * Category of the template loaded by loadTemplate. setupEditFrames looks it up in
     * MyApplication.colorMap and builds the edit pager only when that map holds an entry for it.
     */
    var currentCategory: String = ""

    /**
     * Request codes matched in onRequestPermissionsResult and onActivityResult.
     * storagePermissionCode leads to pickDocumentLauncher and mediaPermissionCode to
     * openImagePicker. startCrop passes cropRequestCode for plain crops and cropProfileRequestCode
     * for profile crops, and each code selects where onActivityResult loads the cropped image.
     */
    val storagePermissionCode = 123
    val mediaPermissionCode = 150
    val cropRequestCode = 99
    val cropLogoRequestCode = 100
    val cropProfileRequestCode = 110

    var pendingFilePath: String = ""
    var pendingFileName: String = ""
    var isNewQr = true
    /**
     * Font choices for the text style page. initData fills it with the eight bundled fonts at
     * once. loadFontStyles later replaces the whole list with one that also holds fonts cached on
     * disk. setupEditFrames hands the list current at that moment to each new pager adapter.
     */
    var fontStyles: ArrayList<FontStyle> = ArrayList()

    /**
     * Hilt-provided view model. saveSvg calls its convertPngToSvg, and a false answer sends
     * control to GarnoRexRunnable2.
     */
    val downloadViewModel: DownloadSvgViewModel by viewModels()

    /**
     * Results of activities started through this launcher go to GarnoRexResultHandler with
     * selector 6.
     */
    val previewResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            GarnoRexResultHandler(this, 6).onActivityResult(result)
        }

    /** The Logo tab's gallery tile: the picked image goes to CropActivity (previewResultLauncher). */
    val pickGalleryLogoLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            GarnoRexResultHandler(this, 7).onActivityResult(uri)
        }

    /**
     * Used by requestImagePick when storage or media permission is missing. Only when every
     * requested permission is granted does it call requestImagePick again, which now passes its
     * own check and shows the export dialog. An empty result map also counts as granted, since all
     * on an empty collection is true; requestImagePick then checks the permission once more
     * itself.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                requestImagePick()
            } else {
                PrefsHelper.onPermissionDenied(this)
            }
        }

    /**
     * Gallery pick for a plain image. The picked Uri is cropped into the cache as
     * temp_cropped_image with cropRequestCode; a cancelled pick has no data and does nothing.
     */
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { startCrop(it, "temp_cropped_image", false) }
        }

    /**
     * Gallery pick for a merged sticker's profile image, chosen by openImagePicker when the
     * selected sticker is a merged one. isProfile true makes startCrop use cropProfileRequestCode,
     * so the crop lands in ivProfileImage.
     */
    val pickMergedStickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { startCrop(it, "temp_cropped_profile_image", true) }
        }

    /**
     * Gallery pick for a single sticker. It is cropped as temp_cropped_sticker and, through
     * cropRequestCode, loaded into the selected sticker's ivTemplateLogo.
     */
    val pickStickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { startCrop(it, "temp_cropped_sticker", false) }
        }

    /**
     * Registration runs during construction, before the activity reaches STARTED, which the
     * Activity Result API requires; the property launchers are registered at the same point. This
     * callback refreshes the preview only on RESULT_OK.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                updatePreview()
            }
        }
    }

    /**
     * Palette of preset colours. Entries flagged true carry one colour resource in the second
     * slot. Entries flagged false carry a gradient pair in the last two slots. All solid entries
     * come first, followed by twenty gradient pairs.
     */
    val colorModels = arrayListOf(
        QrColorModel(true, R.color.color1, 0, 0),
        QrColorModel(true, R.color.color1, 0, 0),
        QrColorModel(true, R.color.color1, 0, 0),
        QrColorModel(true, R.color.color2, 0, 0),
        QrColorModel(true, R.color.color3, 0, 0),
        QrColorModel(true, R.color.color4, 0, 0),
        QrColorModel(true, R.color.color5, 0, 0),
        QrColorModel(true, R.color.color6, 0, 0),
        QrColorModel(true, R.color.color7, 0, 0),
        QrColorModel(true, R.color.color8, 0, 0),
        QrColorModel(true, R.color.color9, 0, 0),
        QrColorModel(true, R.color.color10, 0, 0),
        QrColorModel(true, R.color.color11, 0, 0),
        QrColorModel(true, R.color.color12, 0, 0),
        QrColorModel(true, R.color.color13, 0, 0),
        QrColorModel(true, R.color.color14, 0, 0),
        QrColorModel(true, R.color.color15, 0, 0),
        QrColorModel(true, R.color.color16, 0, 0),
        QrColorModel(true, R.color.color17, 0, 0),
        QrColorModel(true, R.color.color18, 0, 0),
        QrColorModel(true, R.color.color19, 0, 0),
        QrColorModel(true, R.color.color20, 0, 0),
        QrColorModel(true, R.color.color21, 0, 0),
        QrColorModel(true, R.color.color22, 0, 0),
        QrColorModel(true, R.color.color23, 0, 0),
        QrColorModel(true, R.color.color24, 0, 0),
        QrColorModel(true, R.color.color25, 0, 0),
        QrColorModel(true, R.color.color26, 0, 0),
        QrColorModel(true, R.color.color27, 0, 0),
        QrColorModel(true, R.color.color28, 0, 0),
        QrColorModel(true, R.color.color29, 0, 0),
        QrColorModel(true, R.color.color30, 0, 0),
        QrColorModel(true, R.color.color31, 0, 0),
        QrColorModel(true, R.color.color32, 0, 0),
        QrColorModel(true, R.color.color33, 0, 0),
        QrColorModel(true, R.color.color34, 0, 0),
        QrColorModel(true, R.color.color35, 0, 0),
        QrColorModel(true, R.color.color36, 0, 0),
        QrColorModel(true, R.color.color37, 0, 0),
        QrColorModel(true, R.color.color38, 0, 0),
        QrColorModel(true, R.color.color39, 0, 0),
        QrColorModel(true, R.color.color40, 0, 0),
        QrColorModel(true, R.color.color41, 0, 0),
        QrColorModel(true, R.color.color42, 0, 0),
        QrColorModel(true, R.color.color43, 0, 0),
        QrColorModel(true, R.color.color44, 0, 0),
        QrColorModel(true, R.color.color45, 0, 0),
        QrColorModel(true, R.color.color46, 0, 0),
        QrColorModel(true, R.color.color47, 0, 0),
        QrColorModel(true, R.color.color48, 0, 0),
        QrColorModel(true, R.color.color49, 0, 0),
        QrColorModel(true, R.color.color50, 0, 0),
        QrColorModel(true, R.color.color51, 0, 0),
        QrColorModel(true, R.color.color52, 0, 0),
        QrColorModel(true, R.color.color53, 0, 0),
        QrColorModel(true, R.color.color54, 0, 0),
        QrColorModel(true, R.color.color55, 0, 0),
        QrColorModel(true, R.color.color56, 0, 0),
        QrColorModel(true, R.color.color57, 0, 0),
        QrColorModel(true, R.color.color58, 0, 0),
        QrColorModel(true, R.color.color59, 0, 0),
        QrColorModel(true, R.color.color60, 0, 0),
        QrColorModel(true, R.color.color61, 0, 0),
        QrColorModel(true, R.color.color62, 0, 0),
        QrColorModel(true, R.color.color63, 0, 0),
        QrColorModel(true, R.color.color64, 0, 0),
        QrColorModel(true, R.color.color65, 0, 0),
        QrColorModel(true, R.color.color66, 0, 0),
        QrColorModel(true, R.color.color67, 0, 0),
        QrColorModel(true, R.color.color68, 0, 0),
        QrColorModel(true, R.color.color69, 0, 0),
        QrColorModel(true, R.color.color70, 0, 0),
        QrColorModel(true, R.color.color82, 0, 0),
        QrColorModel(true, R.color.color83, 0, 0),
        QrColorModel(true, R.color.color84, 0, 0),
        QrColorModel(true, R.color.color85, 0, 0),
        QrColorModel(true, R.color.color86, 0, 0),
        QrColorModel(true, R.color.color87, 0, 0),
        QrColorModel(true, R.color.color88, 0, 0),
        QrColorModel(true, R.color.color89, 0, 0),
        QrColorModel(true, R.color.color90, 0, 0),
        QrColorModel(false, 0, R.color.gradientColorFirst1, R.color.gradientColorSecond1),
        QrColorModel(false, 0, R.color.gradientColorFirst2, R.color.gradientColorSecond2),
        QrColorModel(false, 0, R.color.gradientColorFirst3, R.color.gradientColorSecond3),
        QrColorModel(false, 0, R.color.gradientColorFirst4, R.color.gradientColorSecond4),
        QrColorModel(false, 0, R.color.gradientColorFirst5, R.color.gradientColorSecond5),
        QrColorModel(false, 0, R.color.gradientColorFirst6, R.color.gradientColorSecond6),
        QrColorModel(false, 0, R.color.gradientColorFirst7, R.color.gradientColorSecond7),
        QrColorModel(false, 0, R.color.gradientColorFirst8, R.color.gradientColorSecond8),
        QrColorModel(false, 0, R.color.gradientColorFirst9, R.color.gradientColorSecond9),
        QrColorModel(false, 0, R.color.gradientColorFirst10, R.color.gradientColorSecond10),
        QrColorModel(false, 0, R.color.gradientColorFirst11, R.color.gradientColorSecond11),
        QrColorModel(false, 0, R.color.gradientColorFirst12, R.color.gradientColorSecond12),
        QrColorModel(false, 0, R.color.gradientColorFirst13, R.color.gradientColorSecond13),
        QrColorModel(false, 0, R.color.gradientColorFirst14, R.color.gradientColorSecond14),
        QrColorModel(false, 0, R.color.gradientColorFirst15, R.color.gradientColorSecond15),
        QrColorModel(false, 0, R.color.gradientColorFirst16, R.color.gradientColorSecond16),
        QrColorModel(false, 0, R.color.gradientColorFirst17, R.color.gradientColorSecond17),
        QrColorModel(false, 0, R.color.gradientColorFirst18, R.color.gradientColorSecond18),
        QrColorModel(false, 0, R.color.gradientColorFirst19, R.color.gradientColorSecond19),
        QrColorModel(false, 0, R.color.gradientColorFirst20, R.color.gradientColorSecond20)
    )

    /**
     * Another gallery pick, cropped as temp_cropped_image with cropRequestCode, with the same
     * effect as pickImageLauncher.
     */
    val pickLogoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { startCrop(it, "temp_cropped_image", false) }
        }

    val pickDocumentLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            val drawable = getDrawableFromUri(uri)
            if (drawable != null) {
                isBackgroundApplied = true
                val binding = binding as ActivityEditQrBinding
                binding.ivQrCode.setBackgroundColor(0)
                binding.previewImage.setImageDrawable(drawable)
            }
        }

    /**
     * Gallery pick cropped into the cache as temp_cropped_logo; cropRequestCode routes the result
     * to the selected sticker's ivTemplateLogo.
     */
    val pickTemplateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { startCrop(it, "temp_cropped_logo", false) }
        }

    /**
     * Launched with ACTION_PICK after request code 201 is granted. The decoded drawable only tests
     * that the image opens. When it does, ivQrCode is cleared to transparent and the whole result
     * goes to GarnoRexResultHandler with selector 9.
     */
    val pickBackgroundLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val drawable = getDrawableFromUri(result.data?.data)
            if (drawable != null) {
                isBackgroundApplied = true
                val binding = binding as ActivityEditQrBinding
                binding.ivQrCode.setBackgroundColor(0)
                GarnoRexResultHandler(this, 9).onActivityResult(result)
            }
        }

    /**
     * Stateless helpers that take everything as parameters; hasStoragePermission is shared by
     * saveQrImage and requestImagePick.
     */
    companion object {
        /**
         * Checks rows startY through endY inclusive of one column in a pixel array laid out row by
         * row with stride rect.width(). y is absolute and offset by rect.top, while x is used as
         * given as the index into the row. Example: rect.top 10, width 100, x 5 and y 12 read
         * index 205. Any pixel with nonzero alpha returns false. An index outside the array
         * throws, is logged and ends the loop, and the method then returns true.
         */
        @JvmStatic
        fun isColumnTransparent(pixels: IntArray, rect: Rect, x: Int, startY: Int, endY: Int): Boolean {
            var y = startY
            while (y < endY + 1) {
                try {
                    // Alpha is the top byte of an ARGB int: an unsigned shift right by 24 masked
                    // with 0xff, so 0x80FF0000 gives 0x80.
                    if ((pixels[(y - rect.top) * rect.width() + x] ushr 24 and 0xff) != 0) {
                        return false
                    }
                    y++
                } catch (e: Exception) {
                    Log.e("edit--->", e.printStackTrace().toString())
                    break
                }
            }
            return true
        }

        /**
         * Checks one row of the same array. x runs over absolute columns rect.left until
         * rect.right and is shifted back by rect.left. y is a row index into the array and is not
         * offset by rect.top. Example: rect.left 20, width 50 and y 3 read indices 150 through
         * 199. It returns false at the first pixel with nonzero alpha.
         */
        @JvmStatic
        fun isRowTransparent(pixels: IntArray, rect: Rect, y: Int): Boolean {
            for (left in rect.left until rect.right) {
                if ((pixels[left - rect.left + rect.width() * y] ushr 24 and 0xff) != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Scales the bitmap to 2000x2000 pixels.
         */
        @JvmStatic
        fun scaleBitmapTo2000(bitmap: Bitmap): Bitmap {
            // The matrix scales each axis separately, sx = 2000 / width and sy = 2000 / height, so
            // the aspect ratio is not kept. A 1000 by 500 capture is stretched by 2 horizontally
            // and 4 vertically.
            val newBitmap = Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBitmap)
            val matrix = Matrix()
            val size = 2000f
            matrix.setScale(size / bitmap.width, size / bitmap.height)
            canvas.drawBitmap(bitmap, matrix, Paint())
            return newBitmap
        }

        /**
         * Draws the view at its current laid-out size into a new ARGB bitmap. The view must
         * already be measured: a width or height of 0 makes Bitmap.createBitmap throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun captureView(view: ImageView): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }

        /**
         * Below API 33 both legacy storage permissions must be granted; from API 33 only
         * READ_MEDIA_IMAGES is checked. checkSelfPermission returns 0, PERMISSION_GRANTED, for a
         * granted permission.
         */
        @JvmStatic
        fun hasStoragePermission(context: Context): Boolean {
            if (Build.VERSION.SDK_INT < 33) {
                val permissions = arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                        return false
                    }
                }
                return true
            }
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0
        }
    }

    /**
     * Every cast of binding to ActivityEditQrBinding in this class relies on this returning the
     * editor layout binding.
     */
    override fun createBinding(): ViewBinding {
        return ActivityEditQrBinding.inflate(layoutInflater)
    }

    /**
     * Start-up of the editor. QrStyleConfig gets its context and is reset before the first
     * updatePreview, and the Frames tab is shown first. The default foreground and eye colours are
     * set last, after that first preview was drawn.
     */
    override fun initData() {
        val binding = binding as ActivityEditQrBinding
        // A banner_other preference of off empties the banner container; the default value 0
        // leaves it as laid out.
        if (PrefsHelper.getPrefs(this).a.getString("banner_other", "0") == "off") {
            binding.adContainerViewForBanner.removeAllViews()
        }
        FirebaseRemoteConfig.getInstance()
        MyApplication.instance.logEvent(Bundle(), "input_data_click_customize")
        Log.d("selected-pref", MyApplication.lastEye)
        MyApplication.instance.logEvent(Bundle(), "preview_view")
        // Font loading runs on the IO dispatcher alongside the synchronous list assigned below.
        // Its result is posted with runOnUiThread, and this method runs on the main thread, so
        // that post can only execute after it returns. The fuller list therefore replaces the
        // eight-font list.
        lifecycleScope.launch(Dispatchers.IO) {
            loadFontStyles()
        }
        // Every emission from historyLiveData redraws the preview. LiveData also delivers a value
        // it already holds once the activity becomes active.
        MyApplication.historyLiveData.observe(this) {
            updatePreview()
        }
        // The bundled fonts, each with its preview drawable and the flag false; the same eight
        // entries open the list loadFontStyles builds.
        fontStyles = arrayListOf(
            FontStyle(ContextCompat.getDrawable(this, R.drawable.belleza), false, h0.q_2.a(R.font.belleza, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.caladea), false, h0.q_2.a(R.font.caladea, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.cera_pro), false, h0.q_2.a(R.font.cera_pro, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.fjalla_one), false, h0.q_2.a(R.font.fjalla_one, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.jost), false, h0.q_2.a(R.font.jost, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.paduka_script), false, h0.q_2.a(R.font.paduka_script, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.playfair_display), false, h0.q_2.a(R.font.playfair_display, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.poppins), false, h0.q_2.a(R.font.poppins, this))
        )

        originalLayoutParams = binding.rvLayoutForQrImage.layoutParams
        fontHelper = FontHelper(this)

        // Created here, so loadTemplate and the loadingLiveData observer find it once they run.
        progressDialogHolder = TaggedHandler(this)

        MyApplication.instance
        // While isSoundOn is true, saveQrImage, saveSvg and saveQrHistory render ivFrameLayout at
        // the template size. It starts false, so the plain code copied into ivSaveQrmage is what
        // gets captured.
        MyApplication.isSoundOn = false
        // The helper needs its context before reset(), and reset() must run before updatePreview(),
        // which reads QrStyleConfig.build().
        QrStyleConfig.appContext = this
        QrStyleConfig.reset()
        updatePreview()
        // Rebuilds the edit pager with only the Background page unless text stickers already
        // exist.
        lifecycleScope.launch {
            refreshEditFrames()
        }
        lifecycleScope.launch { launchGarnoRexCoroutines(this@GarnoRexActivity) }

        // The Frames tab opens first, set up the same way as in the tvFrames click handler.
        val frameLayoutsFragment = FrameTabFragment()
        frameLayoutsFragment.garnoRexActivity = this
        frameLayoutsFragment.arguments = Bundle()
        showTab(frameLayoutsFragment, binding.tvFrames, R.string.frames)

        binding.toolbar.tvTitle.text = getString(R.string.customize_qr)
        binding.toolbar.btnPremium.visibility = View.VISIBLE

        // The premium badge is shown only for the premium QR types when the user has no premium access.
        if (!MyApplication.isPremium &&
            PrefsHelper.getPrefs(this).a.getString("flow_show_premium_popup", "0")?.equals("1", ignoreCase = true) != true &&
            !MyApplication.isPremium
        ) {
            val selectedType = MyApplication.lastEye
            if (selectedType != getString(R.string.image_gallery) &&
                selectedType != getString(R.string.pdf) &&
                selectedType != getString(R.string.resume) &&
                selectedType != getString(R.string.pptx) &&
                selectedType != getString(R.string.coupon) &&
                selectedType != getString(R.string.wi_fi_type) &&
                selectedType != getString(R.string.pet_id_tag) &&
                selectedType != getString(R.string.facebook_type).replace("\n", " ") &&
                selectedType != getString(R.string.instagram_type).replace("\n", " ") &&
                selectedType != getString(R.string.linkedin_type).replace("\n", " ") &&
                selectedType != getString(R.string.telegram).replace("\n", " ") &&
                selectedType != getString(R.string.x_twitter).replace("\n", " ") &&
                selectedType != getString(R.string.youtube_type).replace("\n", " ") &&
                selectedType != getString(R.string.menu)
            ) {
                binding.toolbar.btnPremium.setPadding(0, 0, 0, 0)
                binding.toolbar.btnPremium.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.toolbar.btnPremium.setPadding(0, 0, 24, 0)
                binding.toolbar.btnPremium.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_premium_red), null, null, null
                )
            }
        } else {
            binding.toolbar.btnPremium.setPadding(0, 0, 0, 0)
            binding.toolbar.btnPremium.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // All four custom picker bars report to onColorChanged.
        binding.hueColorPickerBar1.listeners.add(this)
        binding.lightColorPicker1.listeners.add(this)
        binding.hueColorPickerBar2.listeners.add(this)
        binding.lightColorPicker2.listeners.add(this)

        // -16777216 is 0xFF000000, opaque black, as a signed Int. Both colours are reset each time
        // the editor opens, after the preview above was drawn.
        MyApplication.qrForegroundColor = -16777216
        MyApplication.qrEyeColor = -16777216
    }

    /**
     * Switches the tool tab. Every label returns to txtColor, the chosen one gets
     * selected_frag_text, and one if-branch per tab sets all five icons. Tabs are matched by view
     * identity, so a TextView outside the five gets the highlight colour but no icon change. The
     * fragment replaces the container's content, and each switch adds a back stack entry.
     */
    fun showTab(fragment: androidx.fragment.app.Fragment, tab: TextView, label: Int) {
        val binding = binding as ActivityEditQrBinding
        binding.tvEditOption.text = resources.getString(label)
        binding.tvFrames.setTextColor(ContextCompat.getColor(this, R.color.txtColor))
        binding.tvShapes.setTextColor(ContextCompat.getColor(this, R.color.txtColor))
        binding.tvLogo.setTextColor(ContextCompat.getColor(this, R.color.txtColor))
        binding.tvColor.setTextColor(ContextCompat.getColor(this, R.color.txtColor))
        binding.tvAddText.setTextColor(ContextCompat.getColor(this, R.color.txtColor))

        tab.setTextColor(ContextCompat.getColor(this, R.color.selected_frag_text))
        if (tab == binding.tvFrames) {
            binding.tvFrames.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_frames_selected, 0, 0)
            binding.tvShapes.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shapes_unselected, 0, 0)
            binding.tvLogo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_logo_unselected, 0, 0)
            binding.tvColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_colors_inactive, 0, 0)
            binding.tvAddText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_inactive, 0, 0)
        } else if (tab == binding.tvShapes) {
            binding.tvFrames.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_frames_unselected, 0, 0)
            binding.tvShapes.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shapes_selected, 0, 0)
            binding.tvLogo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_logo_unselected, 0, 0)
            binding.tvColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_colors_inactive, 0, 0)
            binding.tvAddText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_inactive, 0, 0)
        } else if (tab == binding.tvLogo) {
            binding.tvFrames.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_frames_unselected, 0, 0)
            binding.tvShapes.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shapes_unselected, 0, 0)
            binding.tvLogo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_logo_selected, 0, 0)
            binding.tvColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_colors_inactive, 0, 0)
            binding.tvAddText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_inactive, 0, 0)
        } else if (tab == binding.tvColor) {
            binding.tvFrames.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_frames_unselected, 0, 0)
            binding.tvShapes.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shapes_unselected, 0, 0)
            binding.tvLogo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_logo_unselected, 0, 0)
            binding.tvColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_colors_active, 0, 0)
            binding.tvAddText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_inactive, 0, 0)
        } else if (tab == binding.tvAddText) {
            binding.tvFrames.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_frames_unselected, 0, 0)
            binding.tvShapes.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shapes_unselected, 0, 0)
            binding.tvLogo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_logo_unselected, 0, 0)
            binding.tvColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_colors_inactive, 0, 0)
            binding.tvAddText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_active, 0, 0)
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.frameLayoutEdtQrAct.id, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Looks for an existing text sticker by walking each child of flDynamicStickerFrame through
     * its first child three levels down. Finding a TextView there returns without touching the
     * pager; otherwise the pager is rebuilt with only the Background page. Each child must nest
     * ViewGroups that deep, or the casts throw ClassCastException.
     */
    fun refreshEditFrames() {
        val binding = binding as ActivityEditQrBinding
        for (i in 0 until binding.flDynamicStickerFrame.childCount) {
            val sticker = binding.flDynamicStickerFrame.getChildAt(i) as ViewGroup
            val sticker1 = sticker.getChildAt(0) as ViewGroup
            val sticker2 = sticker1.getChildAt(0) as ViewGroup
            if (sticker2.getChildAt(0) is TextView) {
                return
            }
        }
        setupEditFrames(ArrayList(), true, ArrayList(), ArrayList())
    }

    /**
     * Path string of the public Pictures directory with the app-name subfolder.
     */
    fun getPicturesPath(): String {
        return Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES + File.separator + resources.getString(R.string.app_name)
        ).toString()
    }

    /**
     * Exports the current design in the given format. Without permission it requests it with code
     * 101 and returns, and .svg goes to saveSvg. For .jpg, .png and .pdf it captures one bitmap
     * and writes a share copy to the cache. It then takes one of three paths: PDF into Downloads,
     * images through MediaStore from API 29, or a direct file below it. Any other format string
     * does nothing.
     */
    fun saveQrImage(format: String) {
        if (hasStoragePermission(this)) {
            if (format == ".svg") return saveSvg()
            if (format == ".jpg" || format == ".pdf" || format == ".png") {
                val binding = binding as ActivityEditQrBinding
                // -1 is opaque white: a template save (which captures ivQrCode) gets a white
                // backdrop instead of transparency; ivSaveQrmage, captured otherwise, is white in
                // its layout. onResume sets ivQrCode back to transparent.
                if (format == ".png") {
                    binding.ivQrCode.setBackgroundColor(-1)
                } else {
                    binding.ivQrCode.setBackgroundColor(-1)
                }
                // Template designs are rendered from ivFrameLayout at the template's pixel size.
                // Otherwise the QR drawable is copied into ivSaveQrmage, captured and stretched to
                // 2000 by 2000.
                val bitmap: Bitmap = if (MyApplication.isSoundOn) {
                    renderLayoutToBitmap(binding.ivFrameLayout, templateWidth, templateHeight)
                } else {
                    binding.ivSaveQrmage.setImageDrawable(binding.ivQrCode.drawable)
                    scaleBitmapTo2000(captureView(binding.ivSaveQrmage))
                }
                val separator = File.separator
                // Legacy folder used only by the pre-API-29 image branch; mkdirs also creates
                // missing parents.
                val folderPath = Environment.getExternalStorageDirectory().toString() + separator +
                        Environment.DIRECTORY_PICTURES + separator + getString(R.string.app_name)
                val folder = File(folderPath)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = File(folderPath)
                // IMG_ followed by the epoch milliseconds; the extension from format is appended
                // when saving.
                val fileName = "IMG_" + Calendar.getInstance().timeInMillis

                // Copy kept in the cache for sharing
                val shareFile = if (format == ".jpg") {
                    // The share copy is rewritten on every export under one fixed name per type,
                    // and its path is left in MyApplication.pendingText. A PDF export also writes
                    // its share copy as PNG.
                    File(cacheDir, "share_qr.jpg")
                } else {
                    File(cacheDir, "share_qr.png")
                }
                MyApplication.pendingText = shareFile.absolutePath
                val shareStream = FileOutputStream(shareFile)
                if (format == ".jpg") {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, shareStream)
                } else if (format == ".png") {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, shareStream)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, shareStream)
                }
                shareStream.close()

                if (format == ".pdf") {
                    // One page sized to the bitmap, one point per pixel, numbered 1. drawBitmap
                    // uses only the paint's alpha, and -1 has full alpha, so the bitmap is drawn
                    // opaque.
                    val pdfDocument = PdfDocument()
                    val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
                    val page = pdfDocument.startPage(pageInfo)
                    val canvas = page.canvas
                    val paint = Paint()
                    paint.color = -1
                    canvas.drawBitmap(bitmap, 0f, 0f, paint)
                    pdfDocument.finishPage(page)

                    // The PDF is written to the cache first, and both Downloads paths below copy
                    // from this file.
                    val cacheFile = File(cacheDir, "qr_image.pdf")
                    try {
                        val fos = FileOutputStream(cacheFile)
                        pdfDocument.writeTo(fos)
                        fos.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show()
                    }
                    // Name pattern PDF_yyyyMMdd_HHmmss.pdf, so two exports within the same second
                    // get the same name.
                    try {
                        val currentTimeMillis = System.currentTimeMillis()
                        val newName = "PDF_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                            .format(currentTimeMillis) + ".pdf"
                        lastSavedName = newName
                        // saveToHistory writes the document before it is closed.
                        // PdfDocument.writeTo throws IllegalStateException once the document is
                        // closed, so this order matters.
                        saveToHistory(null, newName, pdfDocument)
                        pdfDocument.close()

                        // Below API 29 the cache PDF is copied into public Downloads and
                        // registered by absolute path. copyTo without overwrite throws if that
                        // name already exists; the exception is caught and only logged.
                        if (Build.VERSION.SDK_INT < 29) {
                            val downloadsDir = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            )
                            val destFile = File(downloadsDir, newName)
                            try {
                                cacheFile.copyTo(destFile)
                                val values = ContentValues()
                                values.put(MediaStore.MediaColumns.DATA, destFile.absolutePath)
                                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                                contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
                                Toast.makeText(
                                    this,
                                    getString(R.string.your_creation_saved_successfully),
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("PDF saved", "Path: ${destFile.absolutePath}")
                            } catch (e: Exception) {
                                Log.e("Failed to save PDF", e.message ?: "Unknown error")
                            }
                        } else {
                            // From API 29 a MediaStore row is created with a Downloads relative
                            // path, DATE_ADDED in seconds and DATE_TAKEN in milliseconds. The
                            // cache file is then streamed into it in 8 KiB chunks. A null Uri from
                            // insert skips the copy without any message.
                            val values = ContentValues()
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName)
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                            values.put(MediaStore.MediaColumns.DATE_ADDED, currentTimeMillis / 1000)
                            values.put(MediaStore.MediaColumns.DATE_TAKEN, currentTimeMillis)
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)

                            val resolver = contentResolver
                            val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                            if (uri != null) {
                                try {
                                    val outputStream = resolver.openOutputStream(uri)
                                    outputStream?.use { output ->
                                        FileInputStream(cacheFile).use { input ->
                                            input.copyTo(output, 8192)
                                        }
                                    }
                                    Toast.makeText(
                                        this,
                                        getString(R.string.your_creation_saved_successfully),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    Log.d("PDF saved", "URI: $uri")
                                } catch (e: Exception) {
                                    Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show()
                                    Log.e("Failed to save PDF", e.printStackTrace().toString())
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("Pdf savee", e.printStackTrace().toString())
                        Toast.makeText(this, "Failed to save PDF! Please try again", Toast.LENGTH_SHORT).show()
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    Log.e(
                        "QR Code Generator &amp; Scanner",
                        "DownloadQRActivity -> saveBitmapToGallery --> $fileName$format "
                    )
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName$format")
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + separator + getString(R.string.app_name)
                    )
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, true)
                    val imageUri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    if (imageUri != null) {
                        try {
                            // compressAndSave closes the stream itself and reports success through
                            // lastSaveOk, which is read immediately afterwards.
                            compressAndSave(bitmap, contentResolver.openOutputStream(imageUri), format)
                            if (lastSaveOk) {
                                contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                                contentResolver.update(imageUri, contentValues, null, null)
                                lastSavedName = "$fileName$format"
                                saveToHistory(bitmap, "$fileName$format", null)
                            }
                            Log.e(
                                "QR Code Generator &amp; Scanner",
                                "DownloadQRActivity -> saveBitmapToGallery --> fileName = $fileName \n uri =  $imageUri "
                            )
                        } catch (e: FileNotFoundException) {
                            Log.d("Exception", e.printStackTrace().toString())
                        }
                    }
                } else {
                    Log.e(
                        "QR Code Generator &amp; Scanner",
                        "DownloadQRActivity -> saveBitmapToGallery --> $fileName "
                    )
                    // Below API 29 the file goes into the legacy folder and is registered with
                    // MediaStore by its absolute path through the DATA column.
                    val image = File(file, "$fileName$format")
                    try {
                        compressAndSave(bitmap, FileOutputStream(image), format)
                        if (lastSaveOk) {
                            val values = ContentValues()
                            values.put(MediaStore.Images.Media.DATA, image.absolutePath)
                            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                            lastSavedName = "$fileName$format"
                            saveToHistory(bitmap, "$fileName$format", null)
                        }
                    } catch (e: FileNotFoundException) {
                        Log.d("Exception", e.printStackTrace().toString())
                    }
                }
                // Dismissal runs after every JPG, PNG or PDF attempt, whether it succeeded or not;
                // the SVG path returned earlier and never gets here.
                MyApplication.qrCodeHolder?.dismissProgress()
            }
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(
                    this, arrayOf("android.permission.READ_MEDIA_IMAGES"), 101
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ),
                    101
                )
            }
        }
    }

    /** SVG: the PNG of the QR goes to the conversion service; svgState's collector saves the answer (SvgSaveCoroutine). */
    fun saveSvg() {
        // Same capture rule as saveQrImage. The PNG bytes are Base64-encoded without line breaks
        // into a file named qr_image.png. They are sent with a StoreFile flag of true and a key
        // read from a string resource. Here only a false return is handled, by GarnoRexRunnable2
        // with selector 2.
        val binding = binding as ActivityEditQrBinding
        binding.ivQrCode.setBackgroundColor(-1)
        val bitmap = if (MyApplication.isSoundOn) {
            renderLayoutToBitmap(binding.ivFrameLayout, templateWidth, templateHeight)
        } else {
            binding.ivSaveQrmage.setImageDrawable(binding.ivQrCode.drawable)
            scaleBitmapTo2000(captureView(binding.ivSaveQrmage))
        }
        val png = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
        val file = FileValue("qr_image.png", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        val request = ConvertRequest(listOf(Parameter("File", file, null), Parameter("StoreFile", null, true)))
        lifecycleScope.launch {
            if (!downloadViewModel.convertPngToSvg(request, getString(R.string.convert_api_secret))) {
                GarnoRexRunnable2(this@GarnoRexActivity, 2).run()
            }
        }
    }

    /**
     * Back handling after the base class's own step. Without a network it goes through
     * resetAndGoHome. On the first back press while IS_TRACK_CLICK is false, it sets the flag to
     * true and also goes through resetAndGoHome. With tracking on, it compares now with the stored
     * TIME_INTERVAL value plus adTimeoutMs. A missing value defaults to adTimeoutMs, making the
     * threshold twice that timeout.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        LogUtils.logError("===== >IN IF")
        MyApplication.instance
        if (MyApplication.isNetworkAvailable(this)) {
            LogUtils.logError("===== >IN IF Net Conn")
            if (PrefsHelper.getPrefs(this)!!.a.getBoolean("IS_TRACK_CLICK", false)) {
                LogUtils.logError("===== >IN IF Net TRACK CLICK")
                // Example with adTimeoutMs 30000: a stored 100000 puts the threshold at 130000. A
                // press at 120000 takes resetAndGoHome, and one at 140000 takes the branch below.
                val currentTime = System.currentTimeMillis()
                val store = PrefsHelper.getPrefs(this)
                val timeBetween = if (store != null) {
                    store.a.getLong("TIME_INTERVAL", MyApplication.adTimeoutMs)
                } else {
                    MyApplication.adTimeoutMs
                }
                LogUtils.logError("===== >IN Else Start ac $timeBetween")
                if (currentTime > timeBetween + MyApplication.adTimeoutMs) {
                    LogUtils.logError("===== >IN IF TIMER")
                    // This branch performs the same sixteen resets and HomeActivity navigation as
                    // resetAndGoHome. The only extra step is the call to d with the current time
                    // before the resets.
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("Tag", "GarnoRex")
                    intent.putExtra("fromPrem", "1")
                    startActivity(intent)
                    PrefsHelper.getPrefs(this)?.d(System.currentTimeMillis())
                    MyApplication.lastQrType = ""
                    MyApplication.lastQrTitle = ""
                    MyApplication.lastQrText = ""
                    MyApplication.pendingText = ""
                    MyApplication.isSoundOn = false
                    MyApplication.scanCount = 0
                    MyApplication.lastIndex = -1
                    MyApplication.createCount = 0
                    MyApplication.historyCount = 0
                    MyApplication.shareCount = 0
                    MyApplication.openCount = 0
                    MyApplication.currentTab = 0
                    MyApplication.pendingKey = ""
                    MyApplication.selectedIndex = 0
                    MyApplication.isOnboardingDone = false
                    MyApplication.adState = null
                    finish()
                } else {
                    LogUtils.logError("===== >IN Else Start ac")
                    resetAndGoHome()
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac & track false")
                PrefsHelper.getPrefs(this)!!.b("IS_TRACK_CLICK", true)
                resetAndGoHome()
            }
        } else {
            LogUtils.logError("===== >IN Else Start ac ==")
            resetAndGoHome()
        }
    }

    /**
     * Clears the shared MyApplication state of the current creation, so the next editor session
     * starts empty. It then opens HomeActivity with the GarnoRex tag and fromPrem 1 and finishes
     * this screen.
     */
    fun resetAndGoHome() {
        MyApplication.lastQrType = ""
        MyApplication.lastQrTitle = ""
        MyApplication.lastQrText = ""
        MyApplication.pendingText = ""
        MyApplication.isSoundOn = false
        MyApplication.scanCount = 0
        MyApplication.lastIndex = -1
        MyApplication.createCount = 0
        MyApplication.historyCount = 0
        MyApplication.shareCount = 0
        MyApplication.openCount = 0
        MyApplication.currentTab = 0
        MyApplication.pendingKey = ""
        MyApplication.selectedIndex = 0
        MyApplication.isOnboardingDone = false
        MyApplication.adState = null

        val intent = Intent(this@GarnoRexActivity, HomeActivity::class.java)
        intent.putExtra("Tag", "GarnoRex")
        intent.putExtra("fromPrem", "1")
        startActivity(intent)
        finish()
    }

    /**
     * Drops every selection: isEnabled goes false, and in both sticker containers each FrameLayout
     * child loses its border and its delete and edit icons become invisible. Every FrameLayout
     * child must contain relViews, ivStickerDelete and ivStickerEdit, or findViewById returns null
     * and the assignment throws.
     */
    fun clearStickerSelection() {
        val binding = binding as ActivityEditQrBinding
        MyApplication.isEnabled = false
        for (i in 0 until binding.flDynamicStickerFrame.childCount) {
            val sticker = binding.flDynamicStickerFrame.getChildAt(i)
            if (sticker is FrameLayout) {
                binding.flDynamicStickerFrame.getChildAt(i)
                    .findViewById<View>(R.id.relViews)
                    .background = null
                binding.flDynamicStickerFrame.getChildAt(i)
                    .findViewById<View>(R.id.ivStickerDelete).visibility = View.INVISIBLE
                binding.flDynamicStickerFrame.getChildAt(i)
                    .findViewById<View>(R.id.ivStickerEdit).visibility = View.INVISIBLE
            }
        }
        for (i in 0 until binding.flQrText.childCount) {
            val sticker = binding.flQrText.getChildAt(i)
            if (sticker is FrameLayout) {
                binding.flQrText.getChildAt(i)
                    .findViewById<View>(R.id.relViews)
                    .background = null
                binding.flQrText.getChildAt(i)
                    .findViewById<View>(R.id.ivStickerDelete).visibility = View.INVISIBLE
                binding.flQrText.getChildAt(i)
                    .findViewById<View>(R.id.ivStickerEdit).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Opens the sticker edit pager, in one of two ways. With isShowAll and no active selection
     * (isEnabled false), it deselects the text layer and collects the text and tag of every text
     * sticker in flDynamicStickerFrame. Otherwise it deselects the sticker layer and collects only
     * the text stickers in flQrText whose tag equals type. Nothing opens while isEditorVisible is
     * true, or in the isShowAll case while isEnabled is true.
     */
    fun selectSticker(type: String, isShowAll: Boolean) {
        val binding = binding as ActivityEditQrBinding
        isTextTabActive = true
        // Hiding the custom pickers also makes llEditTools visible again; it is hidden below once
        // the pager opens.
        toggleColorPickers(false)
        if (!isEditorVisible) {
            binding.viewReplaceLogo.visibility = View.GONE
            val list = ArrayList<TextStickerItem>()
            if (isShowAll) {
                if (!MyApplication.isEnabled) {
                    // Deselect other stickers
                    for (i in 0 until binding.flQrText.childCount) {
                        val sticker = binding.flQrText.getChildAt(i)
                        if (sticker is FrameLayout) {
                            binding.flQrText.getChildAt(i)
                                .findViewById<View>(R.id.relViews)
                                .background = null
                            binding.flQrText.getChildAt(i)
                                .findViewById<View>(R.id.ivStickerDelete).visibility = View.INVISIBLE
                            binding.flQrText.getChildAt(i)
                                .findViewById<View>(R.id.ivStickerEdit).visibility = View.INVISIBLE
                        }
                    }
                    for (i in 0 until binding.flDynamicStickerFrame.childCount) {
                        // Same three-level walk as refreshEditFrames; a sticker without a tag is
                        // listed with an empty tag string.
                        val sticker = binding.flDynamicStickerFrame.getChildAt(i) as ViewGroup
                        val stickerLayout = sticker.getChildAt(0) as ViewGroup
                        val eTLayout = stickerLayout.getChildAt(0) as ViewGroup
                        val eTlayout = eTLayout.getChildAt(0)
                        val thisStickerLayout = binding.flDynamicStickerFrame.getChildAt(i) as ViewGroup
                        if (eTlayout is TextView) {
                            val text = eTlayout.text.toString()
                            val view = thisStickerLayout.tag?.toString() ?: ""
                            list.add(TextStickerItem(text, view))
                        }
                    }
                    binding.llEditTools.visibility = View.GONE
                    binding.rvFragmentContainer.visibility = View.GONE
                    binding.viewEditFrame.visibility = View.VISIBLE
                    // The Done listener is replaced on each call. It undoes the three visibility
                    // changes above and then clears all selection, the same steps finishEditing
                    // takes.
                    binding.btnDone.setOnClickListener {
                        binding.viewEditFrame.visibility = View.GONE
                        binding.llEditTools.visibility = View.VISIBLE
                        binding.rvFragmentContainer.visibility = View.VISIBLE
                        clearStickerSelection()
                    }
                    // The pager gets the collected stickers, so its text pages appear only when at
                    // least one text sticker was found.
                    setupEditFrames(list, isShowAll, MyApplication.tabList, MyApplication.colorList)
                }
            } else {
                // Deselect other stickers
                for (i in 0 until binding.flDynamicStickerFrame.childCount) {
                    val sticker = binding.flDynamicStickerFrame.getChildAt(i)
                    if (sticker is FrameLayout) {
                        binding.flDynamicStickerFrame.getChildAt(i)
                            .findViewById<View>(R.id.relViews)
                            .background = null
                        binding.flDynamicStickerFrame.getChildAt(i)
                            .findViewById<View>(R.id.ivStickerDelete).visibility = View.INVISIBLE
                        binding.flDynamicStickerFrame.getChildAt(i)
                            .findViewById<View>(R.id.ivStickerEdit).visibility = View.INVISIBLE
                    }
                }
                // Collect the clicked text sticker
                for (i in 0 until binding.flQrText.childCount) {
                    // Only children whose tag equals type are collected. With no match the list
                    // stays empty, and since isShowAll is false the pager gets no pages at all.
                    if (binding.flQrText.getChildAt(i).tag == type) {
                        val sticker = binding.flQrText.getChildAt(i) as ViewGroup
                        val stickerLayout = sticker.getChildAt(0) as ViewGroup
                        val eTLayout = stickerLayout.getChildAt(0) as ViewGroup
                        val eTlayout = eTLayout.getChildAt(0)
                        if (eTlayout is TextView) {
                            val text = eTlayout.text.toString()
                            list.add(TextStickerItem(text, sticker.tag.toString()))
                        }
                    }
                }

                binding.llEditTools.visibility = View.GONE
                binding.rvFragmentContainer.visibility = View.GONE
                binding.viewEditFrame.visibility = View.VISIBLE
                binding.btnDone.setOnClickListener {
                    binding.viewEditFrame.visibility = View.GONE
                    binding.llEditTools.visibility = View.VISIBLE
                    binding.rvFragmentContainer.visibility = View.VISIBLE
                    clearStickerSelection()
                }
                setupEditFrames(list, isShowAll, MyApplication.tabList, MyApplication.colorList)
            }
        }
    }

    /**
     * Highlights the sticker whose tag equals type and un-highlights the rest, in one of two
     * layers. With isBorderShow it works on flDynamicStickerFrame, posts the tag to colorLiveData
     * and stores the view in selectedStickerView. Without it, it works on flQrText and posts the
     * sticker's text to textLiveData and its tag to typeLiveData. The chosen sticker shows its
     * delete icon and hides its edit icon.
     */
    fun highlightSticker(type: String, isBorderShow: Boolean) {
        val binding = binding as ActivityEditQrBinding
        if (isBorderShow) {
            for (i in 0 until binding.flDynamicStickerFrame.childCount) {
                val sticker = binding.flDynamicStickerFrame.getChildAt(i)
                if (sticker is FrameLayout) {
                    // An exception while handling one sticker is logged, and the loop moves on to
                    // the next child.
                    try {
                        if (binding.flDynamicStickerFrame.getChildAt(i).tag == type) {
                            MyApplication.colorLiveData.postValue(type)
                            selectedStickerView = binding.flDynamicStickerFrame.getChildAt(i)
                            binding.flDynamicStickerFrame.getChildAt(i)
                                .findViewById<View>(R.id.relViews)
                                .setBackgroundResource(R.drawable.border_text_template_item)
                            binding.flDynamicStickerFrame.getChildAt(i)
                                .findViewById<View>(R.id.ivStickerDelete).visibility = View.VISIBLE
                            binding.flDynamicStickerFrame.getChildAt(i)
                                .findViewById<View>(R.id.ivStickerEdit).visibility = View.GONE
                        } else {
                            binding.flDynamicStickerFrame.getChildAt(i)
                                .findViewById<View>(R.id.relViews)
                                .background = null
                            binding.flDynamicStickerFrame.getChildAt(i)
                                .findViewById<View>(R.id.ivStickerDelete).visibility = View.INVISIBLE
                            binding.flDynamicStickerFrame.getChildAt(i)
                                .findViewById<View>(R.id.ivStickerEdit).visibility = View.INVISIBLE
                        }
                    } catch (e: Exception) {
                        Log.e("Exxx", e.printStackTrace().toString())
                    }
                }
            }
        } else {
            val childCount = binding.flQrText.childCount
            // The range includes childCount; getChildAt returns null for that index, and the
            // FrameLayout check skips it.
            for (i in 0..childCount) {
                if (binding.flQrText.getChildAt(i) is FrameLayout) {
                    if (binding.flQrText.getChildAt(i).tag == type) {
                        binding.flQrText.getChildAt(i)
                            .findViewById<View>(R.id.relViews)
                            .setBackgroundResource(R.drawable.border_text_template_item)
                        binding.flQrText.getChildAt(i)
                            .findViewById<View>(R.id.ivStickerDelete).visibility = View.VISIBLE
                        binding.flQrText.getChildAt(i)
                            .findViewById<View>(R.id.ivStickerEdit).visibility = View.GONE
                        val eTlayout = (binding.flQrText.getChildAt(i)
                            .findViewById<View>(R.id.relViews) as ViewGroup).getChildAt(0)
                        if (eTlayout is TextView) {
                            // postValue hands the value to the main thread later, so observers see
                            // it after this method returns. Of several posts made before delivery,
                            // only the last arrives.
                            MyApplication.textLiveData.postValue(eTlayout.text.toString())
                        }
                        MyApplication.typeLiveData.postValue(type)
                    } else {
                        binding.flQrText.getChildAt(i)
                            .findViewById<View>(R.id.relViews)
                            .background = null
                        binding.flQrText.getChildAt(i)
                            .findViewById<View>(R.id.ivStickerDelete).visibility = View.INVISIBLE
                        binding.flQrText.getChildAt(i)
                            .findViewById<View>(R.id.ivStickerEdit).visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Redraws ivQrCode for the QR type in MyApplication.urlQrKey and sets MyApplication.qrContent
     * to the text that type encodes. Each drawable comes from f_2.c with a payload and a fresh
     * QrStyleConfig.build(), so style changes show up on the next call.
     */
    fun updatePreview() {
        val binding = binding as ActivityEditQrBinding
        when (MyApplication.urlQrKey) {
            "text_qr" -> {
                // With an empty lastQrType the branch returns without redrawing, leaving the
                // previous image and content.
                if (MyApplication.lastQrType != "") {
                    binding.ivQrCode.setImageDrawable(
                        com.bumptech.glide.f_2.c(com.applovin.impl.adview.p_2(0), QrStyleConfig.build())
                    )
                    MyApplication.qrContent = (MyApplication.lastQrType.toString())
                }
                return
            }

            "sms_qr" -> {
                binding.ivQrCode.setImageDrawable(
                    com.bumptech.glide.f_2.c(
                        SmsData(MyApplication.lastScanTime, MyApplication.lastScanSource, MyApplication.isRated),
                        QrStyleConfig.build()
                    )
                )
                val sms = MyApplication.lastScanTime
                val smsMsg = MyApplication.lastScanSource
                val smsIsMms = MyApplication.isRated
                // Example: number 555 and message hi without MMS give smsto:555:hi. An empty
                // message gives smsto:555, and the MMS flag swaps the prefix to MMS.
                MyApplication.qrContent = (
                    "${if (smsIsMms) "MMS" else "smsto"}:$sms${if (smsMsg.isNotEmpty()) ":$smsMsg" else ""}"
                )
                return
            }

            "url_qr" -> {
                // Skipped while lastQrText is empty, leaving the previous image and content.
                if (MyApplication.lastQrText != "") {
                    binding.ivQrCode.setImageDrawable(
                        com.bumptech.glide.f_2.c(UrlData(MyApplication.lastQrText), QrStyleConfig.build())
                    )
                    MyApplication.qrContent = (MyApplication.lastQrText)
                }
                return
            }

            "vcard_qr" -> {
                binding.ivQrCode.setImageDrawable(
                    com.bumptech.glide.f_2.c(com.applovin.impl.adview.p_2(1), QrStyleConfig.build())
                )
                MyApplication.qrContent = (MyApplication.lastQrType)
                return
            }

            "phone_call_qr" -> {
                binding.ivQrCode.setImageDrawable(
                    com.bumptech.glide.f_2.c(PhoneData(MyApplication.phoneNumber), QrStyleConfig.build())
                )
                val numbers = MyApplication.phoneNumber
                // Example: 555 becomes tel:555.
                MyApplication.qrContent = ("tel:$numbers")
                return
            }

            "email_qr" -> {
                binding.ivQrCode.setImageDrawable(
                    com.bumptech.glide.f_2.c(
                        EmailData(
                            MyApplication.emailTo,
                            MyApplication.emailSubject,
                            MyApplication.emailBody,
                            MyApplication.emailExtra
                        ), QrStyleConfig.build()
                    )
                )
                // qrContent is encoded from a second EmailData built from the same four fields as
                // the drawable's payload.
                MyApplication.qrContent = (
                    EmailData(
                        MyApplication.emailTo,
                        MyApplication.emailSubject,
                        MyApplication.emailBody,
                        MyApplication.emailExtra
                    ).encode()
                )
                return
            }

            "wifi_qr" -> {
                binding.ivQrCode.setImageDrawable(
                    com.bumptech.glide.f_2.c(
                        WifiData(MyApplication.lastQrSource, MyApplication.lastQrFormat, MyApplication.gamAdConfig),
                        QrStyleConfig.build()
                    )
                )
                MyApplication.qrContent = (
                    WifiData(MyApplication.lastQrSource, MyApplication.lastQrFormat, MyApplication.gamAdConfig).encode()
                )
                return
            }

            else -> {
                // An unknown key shows a short toast and the bundled preview_qr placeholder, and
                // qrContent keeps its previous value.
                Toast.makeText(this, "Hello", Toast.LENGTH_SHORT).show()
                binding.ivQrCode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.preview_qr))
            }
        }
    }

    /**
     * Returns null for a null Uri or when opening or decoding throws; use closes the input stream
     * after decoding.
     */
    fun getDrawableFromUri(uri: Uri?): BitmapDrawable? {
        if (uri != null) {
            return try {
                val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                BitmapDrawable(resources, bitmap)
            } catch (e: Exception) {
                Log.d("Exception", e.printStackTrace().toString())
                null
            }
        }
        return null
    }

    /**
     * Draws the layout scaled to cover the target size and centred on it.
     */
    fun renderLayoutToBitmap(layout: FrameLayout, targetWidth: Int, targetHeight: Int): Bitmap {
        (binding as ActivityEditQrBinding).ivQrCode.setBackgroundColor(0)
        // ivQrCode's background was just made transparent, overriding the white that saveQrImage
        // and saveSvg set before calling here.
        val layoutWidth = layout.width.toFloat()
        val layoutHeight = layout.height.toFloat()
        val targetW = targetWidth.toFloat()
        val targetH = targetHeight.toFloat()
        // Cover scaling: the larger of the two axis ratios is used and the result is centred, so
        // one axis overflows and is cut off. Example: a 500 by 400 layout drawn into 1000 by 1000
        // gives scale max(2, 2.5) = 2.5. That yields a 1250 by 1000 drawing shifted left by 125
        // pixels.
        val scale = Math.max(targetW / layoutWidth, targetH / layoutHeight)
        val scaledWidth = (layoutWidth * scale).toInt()
        val scaledHeight = (layoutHeight * scale).toInt()
        // A template dimension of 0, as before any template loads, becomes 1000 pixels for the
        // bitmap.
        val bitmap = Bitmap.createBitmap(
            if (targetWidth == 0) 1000 else targetWidth,
            if (targetHeight == 0) 1000 else targetHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        val scaledRect = RectF(0f, 0f, scaledWidth.toFloat(), scaledHeight.toFloat())
        // mapRect overwrites scaledRect with the layout bounds times scale, so its size matches
        // scaledWidth by scaledHeight before their integer truncation.
        matrix.mapRect(scaledRect, RectF(0f, 0f, layoutWidth, layoutHeight))
        canvas.translate((targetW - scaledRect.width()) / 2, (targetH - scaledRect.height()) / 2)
        canvas.scale(scale, scale)
        // Clears and then sets Paint.ANTI_ALIAS_FLAG (value 1) on every paint used while drawing
        // the layout.
        canvas.drawFilter = PaintFlagsDrawFilter(1, 1)
        layout.draw(canvas)
        return bitmap
    }

    /**
     * Loads a template by id. It parses the pixel size first; a non-numeric string throws
     * NumberFormatException before anything else changes. It then clears the shared sticker lists
     * and counters and both sticker layers, shows the progress dialog and starts loading the
     * template image with Glide. After a fixed 1.5 second delay it hides the dialog, runs
     * TemplateTask with the template and rebuilds the edit pager.
     */
    fun loadTemplate(
        url: String,
        templateItem: TemplateItem,
        categoryName: String,
        templateId: Int
    ) {
        val binding = binding as ActivityEditQrBinding
        templateWidth = Integer.parseInt(templateItem.template.templateWidth)
        templateHeight = Integer.parseInt(templateItem.template.templateHeight)

        MyApplication.isEnabled = false
        // The shared lists and counters are cleared, so the new template starts without the
        // previous one's tabs, colours or sizes.
        MyApplication.colorList.clear()
        MyApplication.tabList.clear()
        MyApplication.sizeList.clear()
        MyApplication.historyCount = 0
        MyApplication.shareCount = 0
        MyApplication.scanCount = 0
        MyApplication.createCount = 0

        currentCategory = categoryName
        // The dialog is shown only when the holder and its Dialog exist and the dialog is not
        // already visible.
        val progressView = progressDialogHolder
        if (progressView != null) {
            val dialog = progressView.target as Dialog?
            if (dialog != null && !dialog.isShowing) {
                Log.e("QR Code Generator &amp; Scanner", "CustomProgressView-> showDialog")
                (progressView.target as Dialog?)?.show()
            }
        }
        // Both sticker layers are emptied, and the template and QR backgrounds are made
        // transparent, before the new template arrives.
        binding.flDynamicStickerFrame.removeAllViews()
        binding.flDynamicStickerBackground.removeAllViews()
        binding.ivTemplateBlankImage.setBackgroundColor(0)
        binding.ivQrCode.setBackgroundColor(0)

        MyApplication.openCount = 0

        // rvImageBg is reset to fill its parent with zero margins each time a template loads.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.leftMargin = 0
        params.rightMargin = 0
        params.topMargin = 0
        params.bottomMargin = 0
        binding.rvImageBg.layoutParams = params

        // The image URL joins the base url and the template's image path with a single slash.
        val frameBaseUrl = url + "/" + templateItem.template.template_img_path
        Glide.with(this).load(frameBaseUrl).into(binding.ivTemplateBlankImage)

        Log.e("FrameImageUrl", "setImageViewWithAspectRatio: $url/${templateItem.template.template_img_path}")

        // Short delay so the template image gets its bounds before the edit frames are set up
        Handler(Looper.getMainLooper()).postDelayed({
            (progressDialogHolder?.target as Dialog?)?.dismiss()
            TemplateTask(this, templateItem, url, templateId).run()
            // The shared tabList and colorList go to the pager as they stand after TemplateTask;
            // isTransparent true adds the Background page.
            setupEditFrames(ArrayList(), true, MyApplication.tabList, MyApplication.colorList)
        }, 1500L)
    }

    /**
     * Builds the edit pager's pages: Edit Text, Text Color and Text Style when any sticker was
     * passed, and Background when isTransparent is true. Example: one sticker with isTransparent
     * true gives four tabs in that order, while no stickers and false give none. The pager is set
     * only when colorMap has an entry for currentCategory; otherwise the old adapter stays. Each
     * call attaches a new TabLayoutMediator that labels tabs from the frame list by position.
     */
    fun setupEditFrames(
        selectedStickers: ArrayList<TextStickerItem>,
        isTransparent: Boolean,
        tabList: ArrayList<Any?>,
        colorList: ArrayList<Any?>
    ) {
        val selectedFrames = ArrayList<EditFrame>()

        if (selectedStickers.isNotEmpty()) {
            selectedFrames.add(EditFrame("Edit Text", EditFrameViewType.EDIT_TEXT))
            selectedFrames.add(EditFrame("Text Color", EditFrameViewType.TEXT_COLOR))
            selectedFrames.add(EditFrame("Text Style", EditFrameViewType.TEXT_STYLE))
        }

        if (isTransparent) {
            selectedFrames.add(EditFrame("Background", EditFrameViewType.BACKGROUND))
        }

        val editTextStyles = MyApplication.colorMap[currentCategory]
        if (editTextStyles != null) {
            val binding = binding as ActivityEditQrBinding
            binding.vpFrames.adapter = EditFramePagerAdapter(
                this,
                editTextStyles,
                selectedFrames,
                selectedStickers,
                isTransparent,
                tabList,
                colorList,
                fontStyles
            )
            TabLayoutMediator(binding.tabLayoutFrames, binding.vpFrames) { tab, position ->
                tab.text = selectedFrames[position].tabText
            }.attach()
        }
    }

    /**
     * Edits a text sticker in place. The dialog opens with the current text and writes back only
     * on OK; the cancel icon closes it without changes. The window background is made fully
     * transparent so only the inflated layout shows.
     */
    fun showChangeTextDialog(textView: TextView) {
        val builder = AlertDialog.Builder(this, R.style.AppAlertDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.change_text_dialog, null)
        val editText = view.findViewById<AppCompatEditText>(R.id.txtmsg)
        val btnOk = view.findViewById<Button>(R.id.btnok)
        val btnCancel = view.findViewById<ImageView>(R.id.btncancel)
        editText.setText(textView.text)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        btnCancel.setOnClickListener { dialog.dismiss() }
        btnOk.setOnClickListener {
            textView.text = editText.text.toString()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Marks a colour picker tab as selected: highlight colour, underline drawable below the text,
     * its content shown and the divider hidden. The click handlers reset the other tab first and
     * select second, so the divider ends hidden.
     */
    fun selectTabStyle(selectedTab: TextView, contentLayout: ViewGroup) {
        selectedTab.setTextColor(resources.getColor(R.color.selected_frag_text, theme))
        selectedTab.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null,
            ContextCompat.getDrawable(this, R.drawable.custom_tab)
        )
        (binding as ActivityEditQrBinding).divView1.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
    }

    /**
     * Reverses selectTabStyle for one tab and shows the divider again.
     */
    fun resetTabStyle(tab: TextView, contentLayout: ViewGroup) {
        tab.setTextColor(resources.getColor(R.color.txtColor, theme))
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        contentLayout.visibility = View.GONE
        (binding as ActivityEditQrBinding).divView1.visibility = View.VISIBLE
    }

    /**
     * Both branches hide the custom picker and reset the single-colour tab. false also resets the
     * gradient tab and brings back the edit tools, while true hides the edit tools.
     */
    fun toggleColorPickers(isColorCustomPickerVisible: Boolean) {
        val binding = binding as ActivityEditQrBinding
        if (!isColorCustomPickerVisible) {
            binding.llCustomColorPicker.visibility = View.GONE
            resetTabStyle(binding.tvSingleColorPicker, binding.llColorSinglePicker)
            resetTabStyle(binding.tvGradientColorPicker, binding.llColorGradientPicker)
            binding.llEditTools.visibility = View.VISIBLE
        } else {
            binding.llCustomColorPicker.visibility = View.GONE
            resetTabStyle(binding.tvSingleColorPicker, binding.llColorSinglePicker)
            binding.llEditTools.visibility = View.GONE
        }
    }

    /**
     * A colour bar of the custom picker moved: as in the picker dialog, the colour is kept for the
     * single colour or the gradient stop being edited, of the eyes or the body, and applied.
     */
    override fun onColorChanged(color: Int) {
        // The eyes are targeted only while the current colour fragment tag is
        // EyePatternColorFragment. single_color mode is checked first, so it wins even when
        // isFirstRun is set.
        val eyes = MyApplication.eyePatternFragmentTag == "EyePatternColorFragment"
        when {
            MyApplication.singleColorKey == "single_color" -> if (eyes) MyApplication.colorCount = color else MyApplication.frameCount = color
            MyApplication.isFirstRun -> if (eyes) MyApplication.eyePatternCount = color else MyApplication.dataCount = color
            else -> if (eyes) MyApplication.eyeCount = color else MyApplication.maskCount = color
        }
        // Each change goes to a new MyFragmentResultCallback with its own fresh
        // CompletableDeferred.
        EditColorHandler.MyFragmentResultCallback(CompletableDeferred(), this)(color)
    }

    fun loadFontStyles() {
        // This runs on Dispatchers.IO and builds a new list, which replaces fontStyles on the main
        // thread. Code holding the old reference keeps the old list.
        val styles = arrayListOf(
            FontStyle(ContextCompat.getDrawable(this, R.drawable.belleza), false, h0.q_2.a(R.font.belleza, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.caladea), false, h0.q_2.a(R.font.caladea, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.cera_pro), false, h0.q_2.a(R.font.cera_pro, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.fjalla_one), false, h0.q_2.a(R.font.fjalla_one, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.jost), false, h0.q_2.a(R.font.jost, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.paduka_script), false, h0.q_2.a(R.font.paduka_script, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.playfair_display), false, h0.q_2.a(R.font.playfair_display, this)),
            FontStyle(ContextCompat.getDrawable(this, R.drawable.poppins), false, h0.q_2.a(R.font.poppins, this))
        )

        // Every file in cache/fonts is loaded with Typeface.createFromFile and shown with the
        // belleza preview drawable. A file that fails to load throws out of the loop, so the fonts
        // after it are skipped. Those already added are still published below.
        try {
            val fontsDir = File(cacheDir, "fonts")
            if (fontsDir.exists() && fontsDir.isDirectory) {
                val fontFiles = fontsDir.list()
                if (fontFiles != null) {
                    for (fileName in fontFiles) {
                        Log.e("QR Code Generator &amp; Scanner", "" + fileName)
                        val font = Typeface.createFromFile(File(fontsDir, fileName))
                        styles.add(
                            FontStyle(ContextCompat.getDrawable(this, R.drawable.belleza), false, font)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("QR Code Generator &amp; Scanner", e.printStackTrace().toString())
        }
        runOnUiThread { fontStyles = styles }
    }

    /**
     * Adds an image sticker from a template. The ratios are the given width and height over the
     * on-screen template image size, and each bias becomes a margin of bias / ratio minus 10 dp.
     * Example: width 1000, on-screen width 500, startBias 200 and density 2 give a left margin of
     * 100 - 20 = 80 pixels. The tag is the URL followed by the child count plus 1.
     */
    fun addTextSticker(
        imageUrl: String,
        width: Int,
        height: Int,
        startBias: Float,
        endBias: Float,
        topBias: Float,
        bottomBias: Float,
        shape: String
    ) {
        val binding = binding as ActivityEditQrBinding
        val widthRatio = width.toFloat() / binding.ivTemplateBlankImage.width
        val heightRatio = height.toFloat() / binding.ivTemplateBlankImage.height
        val index = binding.flDynamicStickerFrame.childCount + 1

        val stickerLayout = LayoutInflater.from(this).inflate(R.layout.item_template_logo, null) as FrameLayout
        val imageView = stickerLayout.findViewById<ShapeableImageView>(R.id.ivTemplateLogo)
        val stickerEdit = stickerLayout.findViewById<ImageView>(R.id.ivStickerEdit)
        val imgLayout = stickerLayout.findViewById<RelativeLayout>(R.id.ll_view1)
        val stickerDelete = stickerLayout.findViewById<ImageView>(R.id.ivStickerDelete)

        Glide.with(this).load(imageUrl).into(imageView)

        stickerEdit.setOnClickListener {
            // The edit tap only asks for media permission. The gallery opens from
            // onRequestPermissionsResult, where pickLogoRequested decides the launcher.
            pickLogoRequested = shape == "circle"
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(
                    this, arrayOf("android.permission.READ_MEDIA_IMAGES"), mediaPermissionCode
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ),
                    mediaPermissionCode
                )
            }
        }
        stickerDelete.setOnClickListener {
            // The delete icon is made visible only on the sticker highlightSticker marked, which
            // is the view it stored in selectedStickerView, so that view is the one removed.
            binding.flDynamicStickerFrame.removeView(selectedStickerView)
        }

        stickerLayout.tag = imageUrl + index
        // The drag listener gets the same tag, plus the circle flag for circle-shaped stickers.
        stickerLayout.setOnTouchListener(
            FrameDragTouchListener(this, imageUrl + index, stickerLayout, true, true, shape == "circle", false)
        )

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = dpToPx(10f)
        params.leftMargin = (startBias / widthRatio).toInt() - margin
        params.rightMargin = (endBias / widthRatio).toInt() - margin
        params.topMargin = (topBias / heightRatio).toInt() - margin
        params.bottomMargin = (bottomBias / heightRatio).toInt() - margin

        binding.flDynamicStickerFrame.addView(stickerLayout, params)
    }

    /**
     * Adds a ring image with a profile image inside it, both loaded from imagePath. Unlike
     * addTextSticker, the ratios use templateWidth and templateHeight, so loadTemplate must have
     * set them first. Every merged sticker gets the fixed tag mergedSticker, which
     * onRequestPermissionsResult looks for to route a new pick to the profile crop.
     */
    fun addMergedSticker(
        imagePath: String,
        ringImageName: String,
        startBias: Float,
        endBias: Float,
        topBias: Float,
        bottomBias: Float,
        profileImageName: String,
        shapeType: String
    ) {
        val binding = binding as ActivityEditQrBinding
        val widthRatio = templateWidth.toFloat() / binding.ivTemplateBlankImage.width
        val heightRatio = templateHeight.toFloat() / binding.ivTemplateBlankImage.height

        val stickerLayout =
            LayoutInflater.from(this).inflate(R.layout.item_template_merged_sticker, null) as FrameLayout
        val ringImageView = stickerLayout.findViewById<ImageView>(R.id.ivRingImage)
        val profileImageView = stickerLayout.findViewById<ImageView>(R.id.ivProfileImage)

        Glide.with(this).load("$imagePath/$ringImageName").into(ringImageView)
        Glide.with(this).load("$imagePath/$profileImageName").into(profileImageView)

        stickerLayout.tag = "mergedSticker"
        stickerLayout.setOnTouchListener(
            FrameDragTouchListener(this, "mergedSticker", stickerLayout, true, true, shapeType == "circle", true)
        )

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = dpToPx(10f)
        params.leftMargin = (startBias / widthRatio).toInt() - margin
        params.rightMargin = (endBias / widthRatio).toInt() - margin
        params.topMargin = (topBias / heightRatio).toInt() - margin
        params.bottomMargin = (bottomBias / heightRatio).toInt() - margin

        // Padding of 10 raw pixels on every side, not converted from dp.
        profileImageView.setPadding(10, 10, 10, 10)

        binding.flDynamicStickerFrame.addView(stickerLayout, params)
    }

    /**
     * Crops a picked image with UCrop into the cache under fileName plus an extension taken from
     * the source. The extension comes from the last path segment when it has a dot, otherwise from
     * the MIME type. For example, a content Uri ending in media/42 of type image/jpeg gives jpg.
     * Each kind of crop reuses one destination name, so every crop overwrites the previous file.
     */
    fun startCrop(uri: Uri?, fileName: String, isProfile: Boolean) {
        if (uri != null) {
            var extension: String?
            try {
                val path = uri.path!!
                val name = path.substring(path.lastIndexOf('/') + 1)
                val dotIndex = name.lastIndexOf('.')
                extension = if (dotIndex != -1) {
                    name.substring(dotIndex + 1)
                } else {
                    val type = contentResolver.getType(uri)
                    if (type != null) {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                    } else {
                        ".png"
                    }
                }
            } catch (e: Exception) {
                Log.e("QR Code Generator &amp; Scanner", e.printStackTrace().toString())
                extension = null
            }

            val destinationUri = Uri.fromFile(File(cacheDir, "$fileName.$extension"))
            val uCrop = UCrop.of(uri, destinationUri)
            val options = UCrop.Options()
            // The crop screen shows a circular dimmed mask with no frame, grid or bottom controls.
            options.setHideBottomControls(true)
            options.setCircleDimmedLayer(true)
            options.setDimmedLayerColor(ContextCompat.getColor(this, R.color.white50))
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            uCrop.withOptions(options)

            // UCrop.start uses the legacy startActivityForResult, so the result arrives in
            // onActivityResult under this request code rather than through a launcher.
            if (!isProfile) {
                uCrop.start(this, cropRequestCode)
            } else {
                uCrop.start(this, cropProfileRequestCode)
            }
        }
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.625 is 26.25,
     * plus 0.5 is 26.75, truncated to 26.
     */
    fun dpToPx(dp: Float): Int {
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Receives UCrop results through com.yalantis.ucrop.OutputUri, the extra UCrop puts its output
     * Uri under. Plain crops go into the selected sticker's ivTemplateLogo with centre crop, and
     * logo crops into ivQrCode. Profile crops go into the selected sticker's ivProfileImage. Disk
     * and memory caching are off because each crop reuses its cache file name, and a cached entry
     * would show the previous image.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
            val resultUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            if (resultUri != null) {
                val stickerView = selectedStickerView!!.findViewById<ImageView>(R.id.ivTemplateLogo)
                Glide.with(this)
                    .asDrawable()
                    .load(resultUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions().transform(CenterCrop()))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        // The Uri is recorded only once the image loaded; returning false lets
                        // Glide still put the drawable into the view. LogoLoadCallback gets the
                        // same Uri with selector 0, and selector 1 in the profile branch below.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            cropUri = resultUri
                            return false
                        }
                    })
                    .addListener(LogoLoadCallback(resultUri, this, 0))
                    .into(stickerView)
            }
        } else if (requestCode == cropLogoRequestCode && resultCode == RESULT_OK) {
            val resultUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            if (resultUri != null) {
                selectedStickerView!!.findViewById<ImageView>(R.id.ivTemplateLogo)
                Glide.with(this)
                    .asDrawable()
                    .load(resultUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into((binding as ActivityEditQrBinding).ivQrCode)
            }
        } else if (requestCode == cropProfileRequestCode && resultCode == RESULT_OK) {
            val resultUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            if (resultUri != null) {
                val stickerView = selectedStickerView!!.findViewById<ShapeableImageView>(R.id.ivProfileImage)
                Glide.with(this)
                    .asDrawable()
                    .load(resultUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions().transform(CenterCrop()))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            cropUri = resultUri
                            return false
                        }
                    })
                    .addListener(LogoLoadCallback(resultUri, this, 1))
                    .into(stickerView)
            }
        }
    }

    /**
     * Only the first grant result is checked for each request code. 123 opens the document picker
     * for a background, 150 opens the gallery for a sticker, and 201 opens the gallery through the
     * background launcher. Any denial goes to PrefsHelper.onPermissionDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == storagePermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                pickDocumentLauncher.launch("image/*")
            } else {
                PrefsHelper.onPermissionDenied(this)
            }
        } else if (requestCode == mediaPermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                val isSticker = pickLogoRequested
                var hasMergedSticker = false
                try {
                    // findViewWithTag also matches the view itself, so a highlighted merged
                    // sticker counts. A null selectedStickerView throws, the exception is
                    // swallowed, and the pick is treated as a single sticker.
                    if (selectedStickerView!!.findViewWithTag<FrameLayout>("mergedSticker") != null) {
                        hasMergedSticker = true
                    }
                } catch (e: Exception) {
                }
                // Example: pickLogoRequested true with a highlighted mergedSticker gives
                // openImagePicker(true, false), which uses pickMergedStickerLauncher and the
                // profile crop.
                openImagePicker(isSticker, !hasMergedSticker)
            } else {
                PrefsHelper.onPermissionDenied(this)
            }
        } else if (requestCode == 201) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickBackgroundLauncher.launch(intent)
            } else {
                PrefsHelper.onPermissionDenied(this)
            }
        }
    }

    /**
     * Each return to the editor resets ivQrCode to transparent, undoing the white backdrop an
     * export set. It also hides the export dialog and redraws the preview.
     */
    override fun onResume() {
        super.onResume()
        (binding as ActivityEditQrBinding).ivQrCode.setBackgroundColor(0)
        rewardDialog?.hide()
        updatePreview()
    }

    /**
     * Keeps a copy of each export in cache/createdQrHistory under the export's file name. Images
     * are written as JPEG at quality 100, whatever extension fileName carries. A PDF is written
     * through PdfDocument.writeTo, which needs the document still open. An IOException from
     * creating or writing the file reaches the caller.
     */
    @Throws(IOException::class)
    fun saveToHistory(bitmap: Bitmap?, fileName: String, pdf: PdfDocument?) {
        val historyFolder = File(cacheDir, "createdQrHistory")
        if (!historyFolder.exists()) {
            historyFolder.mkdir()
        }

        if (pdf == null) {
            val file = File(historyFolder, fileName)
            val out = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            Uri.fromFile(file)
        } else {
            val file = File(historyFolder, fileName)
            val out = FileOutputStream(file)
            pdf.writeTo(out)
            out.close()
            Uri.fromFile(file)
        }
    }

    /**
     * Copies a logo into cache/recentLogo under a timestamped name and records it with
     * saveToRecent. The name splits at the last dot, so logo.jpg becomes logo-<stamp>.jpg. With no
     * dot, substring throws, the exception is logged, and the whole name is kept with extension
     * png. The stamp has one-second resolution.
     */
    fun saveRecentLogo(bitmap: Bitmap, imagePath: String, isUri: Boolean) {
        try {
            val logoFolder = File(cacheDir, "recentLogo")
            if (!logoFolder.exists()) {
                logoFolder.mkdir()
            }

            var extension = "png"
            var baseName = imagePath
            try {
                val dotIndex = imagePath.lastIndexOf('.')
                baseName = imagePath.substring(0, dotIndex)
                extension = imagePath.substring(dotIndex + 1)
            } catch (e: Exception) {
                Log.e("QR Code Generator &amp; Scanner", e.printStackTrace().toString())
            }

            // Add timestamp to baseName
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(System.currentTimeMillis())
            val fileName = "$baseName-$timeStamp.$extension"

            // With isUri, the cached file named imagePath is first copied to the new name and then
            // overwritten in place with the bitmap. Otherwise the bitmap goes straight into the
            // new file. Both write JPEG data at quality 100, and any failure is only printed.
            if (isUri) {
                val file = File(logoFolder, fileName)
                val file2 = File(cacheDir, imagePath)
                if (file.exists()) file.delete()
                file2.copyTo(file, overwrite = false)
                val out = FileOutputStream(file2)
                saveToRecent(fileName)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            } else {
                val file = File(logoFolder, fileName)
                if (file.exists()) file.delete()
                val out = FileOutputStream(file)
                saveToRecent(fileName)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps frameLogoRecent.json as a JSON array of names. A repeated name is removed and appended
     * again, so the file lists the newest last. The holder's items get the name at index 0, newest
     * first, and are refreshed. Any failure shows a retry toast, including an unassigned
     * fileSelectionHolder.
     */
    fun saveToRecent(imageName: String) {
        try {
            val fileName = "frameLogoRecent.json"
            val jsonData = FileUtils.readFile(this, fileName)

            if (jsonData.isNotEmpty()) {
                val type = object : TypeToken<ArrayList<String>>() {}.type
                val images = Gson().fromJson<ArrayList<String>>(jsonData, type)
                Log.d("images", images.toString())
                if (images.contains(imageName)) {
                    images.remove(imageName)
                }
                images.add(imageName)

                val updatedJson = Gson().toJson(images)
                FileUtils.writeFile(this, fileName, updatedJson)

                fileSelectionHolder.items.add(0, imageName)
                fileSelectionHolder.notifyDataSetChanged()
            } else {
                val images = ArrayList<String>()
                images.add(imageName)

                val updatedJson = Gson().toJson(images)
                FileUtils.writeFile(this, fileName, updatedJson)

                fileSelectionHolder.items.add(0, imageName)
                fileSelectionHolder.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show()
            Log.d("file", e.printStackTrace().toString())
        }
    }

    /**
     * Callers pass only .jpg or .png. The stream is closed on every path that does not throw, even
     * when compress returns false. lastSaveOk turns true and the success toast shows only when
     * compress returned true. A null stream leaves lastSaveOk false and writes nothing.
     */
    fun compressAndSave(bitmap: Bitmap, fout: OutputStream?, format: String) {
        lastSaveOk = false
        if (fout != null) {
            try {
                var written = true
                if (format == ".jpg") {
                    written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                }
                if (format == ".png") {
                    written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)
                }
                fout.close()
                if (!written) return
                lastSaveOk = true
                Toast.makeText(
                    this,
                    getString(R.string.your_creation_saved_successfully),
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Log.d("Exception", e.printStackTrace().toString())
            }
        }
    }

    /**
     * Entry point to export. With permission it shows the native result, clears sticker selection
     * and opens ExportOptionsDialog, whose chosen format goes to ActionFunction with selector 0.
     * The dialog's flag is true only for non-premium users whose save_reward_ad_on_off value is 0.
     * Without permission it asks through permissionLauncher, which calls back here after a grant.
     */
    fun requestImagePick() {
        if (hasStoragePermission(this)) {
            MyApplication.instance.showNativeResult(this)
            clearStickerSelection()
            if (MyApplication.isPremium) {
                rewardDialog = ExportOptionsDialog(this, false) { format -> ActionFunction(0, this, format).invoke() }
                rewardDialog!!.show()
                return
            }

            if (PrefsHelper.getPrefs(this).a.getString("save_reward_ad_on_off", "off") == "0") {
                rewardDialog = ExportOptionsDialog(this, true) { format -> ActionFunction(0, this, format).invoke() }
                rewardDialog!!.show()
            } else {
                rewardDialog = ExportOptionsDialog(this, false) { format -> ActionFunction(0, this, format).invoke() }
                rewardDialog!!.show()
            }
        } else {
            if (Build.VERSION.SDK_INT < 33) {
                permissionLauncher.launch(
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                )
            } else {
                permissionLauncher.launch(arrayOf("android.permission.READ_MEDIA_IMAGES"))
            }
        }
    }

    /**
     * Runs after a save. It logs create_qr_success with the QR text and picks lastQrColor as the
     * category, or lastEye when that is empty. For JPG, PDF and PNG it inserts a history row on
     * the IO dispatcher when save_history is on, default true. The row uses lastSavedName, so it
     * must follow the save that set it. The preview is redrawn at the end.
     */
    fun saveQrHistory(it: String) {
        val binding = binding as ActivityEditQrBinding
        val qrText = MyApplication.lastQrText
        val qrType = MyApplication.lastQrType
        val application = MyApplication.instance
        val bundle = Bundle()
        bundle.putString("content", qrText)
        application.logEvent(bundle, "create_qr_success")
        val category = if (MyApplication.lastQrColor.length == 0) {
            MyApplication.lastEye
        } else {
            MyApplication.lastQrColor
        }
        if (MyApplication.isSoundOn) {
            renderLayoutToBitmap(binding.ivFrameLayout, templateWidth, templateHeight)
        } else {
            binding.ivSaveQrmage.setImageDrawable(binding.ivQrCode.drawable)
            scaleBitmapTo2000(captureView(binding.ivSaveQrmage))
        }
        if ((it == ".jpg" || it == ".pdf" || it == ".png") && ePreferences.a.getBoolean("save_history", true)) {
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.instance.insertHistory(qrType, qrText, category, lastSavedName)
            }
        }
        updatePreview()
    }

    /** The editor's view binding, for the fragments that reset its views. */
    fun editorBinding(): ActivityEditQrBinding = binding as ActivityEditQrBinding

    /** Leaves the edit-frame pager for the tool bar, as the Done button does. */
    fun finishEditing() {
        val binding = binding as ActivityEditQrBinding
        binding.viewEditFrame.visibility = View.GONE
        binding.llEditTools.visibility = View.VISIBLE
        binding.rvFragmentContainer.visibility = View.VISIBLE
        clearStickerSelection()
    }

    /** Picks a logo image from the gallery (cropped by CropActivity into the recent logos), then runs onOpened. */
    fun openGallery(onOpened: () -> Unit) {
        // launch returns at once, so onOpened runs right after the picker starts, not after an
        // image is chosen.
        pickGalleryLogoLauncher.launch("image/*")
        onOpened()
    }

    /**
     * selectImageSingleSticker matters only in sticker mode, where false picks the merged-sticker
     * launcher and true the single-sticker one. Without sticker mode both give pickImageLauncher.
     * The parameter isStickerMode shadows the field of the same name.
     */
    fun openImagePicker(isStickerMode: Boolean, selectImageSingleSticker: Boolean) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (!selectImageSingleSticker) {
            if (isStickerMode) {
                pickMergedStickerLauncher.launch(intent)
            } else {
                pickImageLauncher.launch(intent)
            }
        } else if (isStickerMode) {
            pickStickerLauncher.launch(intent)
        } else {
            pickImageLauncher.launch(intent)
        }
    }

    /**
     * Wires observers and click handlers. Each observe call sits in its own try, so a failure
     * registering one does not stop the rest.
     */
    override fun initViews() {
        val binding = binding as ActivityEditQrBinding
        try {
            MyApplication.sizeLiveData.observe(this) { size ->
                Log.e("sizeObserver", "$size")
            }
        } catch (e: Exception) {
            Log.e("exce", e.printStackTrace().toString())
        }
        try {
            MyApplication.titleLiveData.observe(this) { title ->
                binding.toolbar.tvTitle.text = title?.toString()
            }
        } catch (e: Exception) {
            Log.e("exce", e.printStackTrace().toString())
        }
        try {
            MyApplication.errorLiveData.observe(this) { errorMessage ->
                if (errorMessage != null) {
                    Log.e("QR Code Generator &amp; Scanner", "$errorMessage")
                }
            }
        } catch (e: Exception) {
            Log.e("exce", e.printStackTrace().toString())
        }
        try {
            // The loading flag shows the progress dialog when true and hides it for any other
            // value; a missing holder or dialog is ignored.
            MyApplication.loadingLiveData.observe(this) { isLoading ->
                val dialog = progressDialogHolder?.target as Dialog?
                if (isLoading == true) {
                    if (dialog != null && !dialog.isShowing) {
                        Log.e("QR Code Generator &amp; Scanner", "CustomProgressView-> showDialog")
                        dialog.show()
                    }
                } else if (dialog != null && dialog.isShowing) {
                    Log.e("QR Code Generator &amp; Scanner", "CustomProgressView-> hideDialog")
                    dialog.dismiss()
                }
            }
        } catch (e: Exception) {
            Log.e("exce", e.printStackTrace().toString())
        }
        try {
            // A path posted to resultLiveData is decoded into the selected sticker's logo image;
            // nothing happens when no sticker is selected.
            MyApplication.resultLiveData.observe(this) { path ->
                selectedStickerView?.findViewById<ImageView>(R.id.ivTemplateLogo)
                    ?.setImageBitmap(BitmapFactory.decodeFile(path as String?))
            }
        } catch (e: Exception) {
            Log.e("exce", e.printStackTrace().toString())
        }
        try {
            // The sticker editor's Text Color and Text Style pages: a colour (-1 resets) and a
            // font for the template text tagged by colorLiveData.
            MyApplication.logoLiveData.observe(this, FunctionObserver(function = GarnoRexUpdateAction(this, 6)))
            MyApplication.formatLiveData.observe(this, FunctionObserver(function = GarnoRexUpdateAction(this, 7)))
        } catch (e: Exception) {
            Log.e("exce", e.printStackTrace().toString())
        }

        binding.previewEyeBtn.setOnClickListener(GarnoRexClickListener(this, 0))
        binding.hidePreview.setOnClickListener(GarnoRexClickListener(this, 4))
        // Either gradient swatch opens the custom picker; the colour then arrives through
        // onColorChanged.
        binding.ivGradientColor1.setOnClickListener {
            binding.llCustomColorPicker.visibility = View.VISIBLE
        }
        binding.ivGradientColor2.setOnClickListener {
            binding.llCustomColorPicker.visibility = View.VISIBLE
        }
        binding.toolbar.btnPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        binding.toolbar.ivDone.setOnClickListener(GarnoRexClickListener(this, 7))
        // Each tab tap creates a new fragment instance, hands it this activity and lets showTab
        // swap it in.
        binding.tvFrames.setOnClickListener {
            val framesFragment = FrameTabFragment()
            framesFragment.garnoRexActivity = this
            framesFragment.arguments = Bundle()
            showTab(framesFragment, binding.tvFrames, R.string.frames)
        }
        binding.tvShapes.setOnClickListener {
            val shapesFragment = ShapeFragment()
            shapesFragment.garnoRexActivity = this
            showTab(shapesFragment, binding.tvShapes, R.string.shapes)
        }
        binding.tvLogo.setOnClickListener {
            val logoFragment = LogoFragment()
            logoFragment.garnoRexActivity = this
            showTab(logoFragment, binding.tvLogo, R.string.logo)
        }
        binding.tvColor.setOnClickListener {
            val colorFragment = ColorFragment()
            colorFragment.garnoRexActivity = this
            showTab(colorFragment, binding.tvColor, R.string.colors)
        }
        binding.tvAddText.setOnClickListener {
            val textFragment = AddTextFragment(this)
            textFragment.garnoRexActivity = this
            showTab(textFragment, binding.tvAddText, R.string.sticker)
        }
        // Reset first and select second, so the divider stays hidden while a picker tab is open.
        binding.tvSingleColorPicker.setOnClickListener {
            resetTabStyle(binding.tvGradientColorPicker, binding.llColorGradientPicker)
            selectTabStyle(binding.tvSingleColorPicker, binding.llColorSinglePicker)
        }
        binding.tvGradientColorPicker.setOnClickListener {
            resetTabStyle(binding.tvSingleColorPicker, binding.llColorSinglePicker)
            selectTabStyle(binding.tvGradientColorPicker, binding.llColorGradientPicker)
        }
        // A tap that reaches the root view clears all sticker selection.
        binding.root.setOnClickListener {
            clearStickerSelection()
        }
    }
}
