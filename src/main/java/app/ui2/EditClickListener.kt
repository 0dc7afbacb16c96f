/*
 * Handles taps for several RecyclerView row kinds through one listener class, choosing the
 * behaviour from the integer type given at construction. The fields view, index and extra are
 * stored untyped, and each branch casts them to the adapter, binding or model it expects. The
 * branches set the QR body shape, set or clear a logo, open or load a history item, apply,
 * download or unlock a template frame, select a language, or change the editor background. Shared
 * state lives in MyApplication fields and QrStyleConfig, and most branches end by redrawing the
 * preview or rebinding adapter rows. Each type must be paired with matching argument types, or the
 * casts throw ClassCastException on click.
 */
package app.ui2

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.LanguageModel
import com.mbitqrco.qrcodegeneratorscanner.R
import app.shapes.CircleShape
import app.shapes.CleanerVectorShape
import app.shapes.FishShape
import app.shapes.FlagVectorShape
import app.shapes.FlowerWithStemShape
import app.shapes.HeartShape
import app.shapes.HexaGoneShape
import app.shapes.HouseShape
import app.shapes.IrregularHeptagonShape
import app.shapes.PandaFaceShape
import app.shapes.PlusShape
import app.shapes.RoundedCornersBodyShape
import app.shapes.RoundedHorizontalBodyShape
import app.shapes.RoundedSquareBodyShape
import app.shapes.RoundedVerticalBodyShape
import app.shapes.SquareShape2 as STCBS
import app.shapes.Shape11
import app.shapes.Shape12
import app.shapes.Shape17
import app.shapes.Shape20
import app.shapes.Shape21
import app.shapes.Shape23
import app.shapes.Shape25
import app.shapes.Shape26
import app.shapes.Shape28
import app.shapes.SparkleBodyShape
import app.shapes.SquareDiamondBodyShape
import app.shapes.TriangleBodyShape
import app.shapes.TwoCornerBodyShape
import app.binding.CardItemBinding2
import app.binding.CardItemBinding3
import app.binding.ColorOptionItemBinding
import databinding.ActivityEditQrBinding
import app.binding.ItemRvTemplateBinding
import app.binding.HistoryItemBinding
import app.binding.SelectorRowBinding
import editor.EditColorHandler
import app.db.ScannedQrEntity
import com.example.qrcodegeneratorscanner.model.QrBgColorModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dialog.ConfirmDialog
import dialog.ExportOptionsDialog
import p4.ErrorReporter
import app.data.QrStyleConfig
import app.binding.EditPatternRowBinding
import app.binding.InfoSheetRowBinding

/**
 * Arguments run in the order (view, index, extra, type), but view and extra swap roles by branch.
 * Type 0 and the default branch expect a binding in view and the adapter in extra, while types 1
 * to 4 expect the adapter in view.
 */
class EditClickListener(val view: Any, val index: Int, val extra: Any, val type: Int) :
    View.OnClickListener {

    /**
     * Reorders the logo-option arguments so the adapter lands in view and the binding in extra,
     * with type fixed at 1.
     */
    constructor(index: Int, adapter: OptionAdapter, binding: CardItemBinding2) : this(adapter, index, binding, 1)

    /**
     * Keeps the language model in extra and fixes type 4, so branch 4 can cast view back to
     * LanguageAdapter.
     */
    constructor(adapter: LanguageAdapter, model: LanguageModel, index: Int) : this(adapter, index, model, 4)

    /**
     * The clicked view v is not read; all context comes from the four stored fields.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The tapped row is highlighted at once, and the index is stored in the shared
                // MyApplication.createCount before the shape is chosen.
                val binding = view as EditPatternRowBinding
                val adapter = extra as GarnoRexOptionAdapter

                binding.ivBodyPattern.setBackgroundResource(R.drawable.bg_edit_qr_option_selected)
                MyApplication.createCount = index

                // Maps the index to a shape. Index 0 uses STCBS and index 3 uses SparkleBodyShape,
                // both passed without a constructor call, while 1 to 28 otherwise build a new
                // instance on each click; for example, index 9 sets HexaGoneShape.
                when (index) {
                    0 -> QrStyleConfig.setBodyShape(STCBS)
                    1 -> QrStyleConfig.setBodyShape(CircleShape())
                    2 -> QrStyleConfig.setBodyShape(SquareDiamondBodyShape())
                    3 -> QrStyleConfig.setBodyShape(SparkleBodyShape)
                    4 -> QrStyleConfig.setBodyShape(RoundedCornersBodyShape())
                    5 -> QrStyleConfig.setBodyShape(TriangleBodyShape())
                    6 -> QrStyleConfig.setBodyShape(RoundedHorizontalBodyShape())
                    7 -> QrStyleConfig.setBodyShape(RoundedVerticalBodyShape())
                    8 -> QrStyleConfig.setBodyShape(RoundedSquareBodyShape())
                    9 -> QrStyleConfig.setBodyShape(HexaGoneShape())
                    10 -> QrStyleConfig.setBodyShape(TwoCornerBodyShape())
                    11 -> QrStyleConfig.setBodyShape(Shape11())
                    12 -> QrStyleConfig.setBodyShape(Shape12())
                    13 -> QrStyleConfig.setBodyShape(PandaFaceShape())
                    14 -> QrStyleConfig.setBodyShape(PlusShape())
                    15 -> QrStyleConfig.setBodyShape(IrregularHeptagonShape())
                    16 -> QrStyleConfig.setBodyShape(FishShape())
                    17 -> QrStyleConfig.setBodyShape(Shape17())
                    18 -> QrStyleConfig.setBodyShape(FlagVectorShape())
                    19 -> QrStyleConfig.setBodyShape(HouseShape())
                    20 -> QrStyleConfig.setBodyShape(Shape20())
                    21 -> QrStyleConfig.setBodyShape(Shape21())
                    22 -> QrStyleConfig.setBodyShape(FlowerWithStemShape())
                    23 -> QrStyleConfig.setBodyShape(Shape23())
                    24 -> QrStyleConfig.setBodyShape(HeartShape())
                    25 -> QrStyleConfig.setBodyShape(Shape25())
                    26 -> QrStyleConfig.setBodyShape(Shape26())
                    27 -> QrStyleConfig.setBodyShape(CleanerVectorShape())
                    28 -> QrStyleConfig.setBodyShape(Shape28())
                    else -> {
                        QrStyleConfig.setBodyShape(STCBS)
                        Toast.makeText(adapter.garnoRexActivity, "Coming Soon", Toast.LENGTH_SHORT).show()
                    }
                }
                // The preview is redrawn only after the shape is stored, and notifyDataSetChanged
                // rebinds every row so the selection display can change.
                adapter.garnoRexActivity.updatePreview()
                adapter.notifyDataSetChanged()
            }

            1 -> {
                // Type 1 is a logo option. MyApplication.currentTab holds the previously selected
                // index and is read before being overwritten, so only the old and new rows need
                // rebinding.
                val adapter = view as OptionAdapter
                val binding = extra as CardItemBinding2

                val previousIndex = MyApplication.currentTab
                MyApplication.currentTab = index

                // Index 0 is the no-logo option: it clears the drawable and passes 0f to the
                // adapter's tag callback, while other indices pass 0.2f. The tag must hold a
                // one-argument function, or the cast throws.
                if (index == 0) {
                    QrStyleConfig.setLogoDrawable(null)
                    val action = adapter.tag as (Float) -> Unit
                    action.invoke(0f)
                } else {
                    @Suppress("DEPRECATION")
                    val drawable = adapter.garnoRexActivity.resources.getDrawable(adapter.items[index] as Int)
                    binding.imageView.setBackgroundResource(R.drawable.bg_edit_qr_option_selected)
                    QrStyleConfig.setLogoDrawable(drawable)
                    // Every non-empty logo gets a size of 0.10, set independently of the 0.2f
                    // handed to the callback.
                    QrStyleConfig.setLogoSize(0.10f)
                    val action = adapter.tag as (Float) -> Unit
                    action.invoke(0.2f)
                }
                adapter.garnoRexActivity.updatePreview()
                // Rebinds just the two affected rows; for example, a move from 3 to 5 rebinds rows
                // 3 and 5. If either call throws, a full refresh is done instead and the error is
                // logged.
                try {
                    adapter.notifyItemChanged(previousIndex)
                    adapter.notifyItemChanged(index)
                } catch (e: Exception) {
                    adapter.notifyDataSetChanged()
                    e.printStackTrace()
                    ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
            }

            2 -> {
                // Type 2 is a history row. Favourite items open a ConfirmDialog with a
                // HorizontalItemListener wrapping the adapter and binding.
                val adapter = view as RecentQrAdapter
                val binding = extra as HistoryItemBinding
                val item = adapter.items[index]
                if (item.isFavourite) {
                    ConfirmDialog(
                        adapter.context,
                        index,
                        EditColorHandler.HorizontalItemListener(adapter, binding),
                        1
                    ).show()
                } else {
                    // Other items are loaded on the IO dispatcher in GlobalScope, so the work is
                    // not cancelled with the screen.
                    GlobalScope.launch(Dispatchers.IO) {
                        loadQrCoroutine(adapter, index, binding)
                    }
                }
            }

            3 -> {
                // Type 3 is a template frame. A frame that is already downloaded is applied
                // straight away; otherwise it is downloaded if a connection exists, and each
                // refused case shows a toast.
                val adapter = view as TemplateAdapter
                val binding = extra as ViewBinding

                // Only the exact string "0" counts as free; any other value, such as "1", takes
                // the premium path.
                if (adapter.themes[index].is_Preimum == "0") {
                    // The adapter callbacks return Any, so each result is cast to Boolean and must
                    // actually be one.
                    if (adapter.isDownloaded.invoke(adapter.themes[index]) as Boolean) {
                        // After a frame is applied, isSoundOn is set true and selectedIndex
                        // records the position before all rows are rebound.
                        adapter.applyFrame.invoke(adapter.themes[index], index)
                        MyApplication.isSoundOn = true
                        MyApplication.selectedIndex = index
                        adapter.notifyDataSetChanged()
                    } else if (adapter.isInternetAvailable.invoke() as Boolean) {
                        // MyApplication.isVibrateOn allows only one free download at a time. It is
                        // set true before the download starts and stays true until other code
                        // resets it; meanwhile every further free download shows the wait toast.
                        if (!MyApplication.isVibrateOn) {
                            // The binding is cast to ItemRvTemplateBinding only on the download
                            // path, so the progress view is shown and the download icon hidden
                            // before onItemClick receives those views.
                            val b = binding as ItemRvTemplateBinding
                            b.donutProgress.visibility = View.VISIBLE
                            b.ivDownloadIcon.visibility = View.GONE
                            MyApplication.isVibrateOn = true

                            adapter.onItemClick.invoke(
                                adapter.themes[index],
                                b.donutProgress,
                                b.ivDownloadBg,
                                b.ivDownloadIcon
                            )
                        } else {
                            Toast.makeText(
                                adapter.context,
                                adapter.context.getString(R.string.please_wait_until_another_frame_download_finish),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            adapter.context,
                            adapter.context.getString(R.string.please_check_your_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Premium frames are applied or downloaded only when hasPremium returns true.
                    // This path neither checks nor sets isVibrateOn.
                    if (adapter.hasPremium.invoke() as Boolean) {
                        if (adapter.isDownloaded.invoke(adapter.themes[index]) as Boolean) {
                            adapter.applyFrame.invoke(adapter.themes[index], index)
                            MyApplication.isSoundOn = true
                            MyApplication.selectedIndex = index
                            adapter.notifyDataSetChanged()
                        } else if (adapter.isInternetAvailable.invoke() as Boolean) {
                            val b = binding as ItemRvTemplateBinding
                            b.donutProgress.visibility = View.VISIBLE
                            b.ivDownloadIcon.visibility = View.GONE

                            adapter.onItemClick.invoke(
                                adapter.themes[index],
                                b.donutProgress,
                                b.ivDownloadBg,
                                b.ivDownloadIcon
                            )
                        } else {
                            Toast.makeText(
                                adapter.context,
                                adapter.context.getString(R.string.please_check_your_internet_connection),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Without premium, a dialog opens with SetFlagLambda.setFlagFirst and a
                        // ThemeUnlockAction carrying the adapter, index, binding and 1.
                        ExportOptionsDialog(
                            adapter.context,
                            SetFlagLambda.setFlagFirst,
                            ThemeUnlockAction(adapter, index, binding, 1)
                        ).show()
                    }
                }
            }

            4 -> {
                // Type 4 is a language row. The list must be non-empty because list[0] is read
                // unconditionally, and index should be the model's position so the right row
                // rebinds.
                val adapter = view as LanguageAdapter
                val model = extra as LanguageModel

                // Clears the old selection first; for example, with row 2 selected and row 5
                // tapped, rows 2 and 5 are rebound, plus row 0 if its animation flag was set.
                var oldIndex = adapter.list.indexOfFirst { it.isSelected }

                if (oldIndex != -1) {
                    adapter.list[oldIndex].isSelected = false
                    adapter.notifyItemChanged(oldIndex)
                }
                if (adapter.list[0].isAnimVisible) {
                    adapter.list[0].isAnimVisible = false
                    adapter.notifyItemChanged(0)
                }
                model.isSelected = true
                adapter.notifyItemChanged(index)

                val code = model.languageCode
                // The listener is told only after the list flags are consistent, so it sees
                // exactly one selected model.
                adapter.onSelectionChange.invoke(model)
            }

            else -> {
                // The default branch expects a binding in view and the adapter in extra. Only the
                // two binding kinds below act; any other kind just rebinds the adapter rows.
                val binding = view as ViewBinding
                val adapter = extra as GarnoRexOptionAdapter
                val activity = adapter.garnoRexActivity

                when (binding) {
                    is ColorOptionItemBinding -> {

                        // Records the tapped background option in the shared
                        // MyApplication.openCount.
                        MyApplication.openCount = index

                        // Index 1 restores the user's own background. Index 0 falls through to the
                        // else branch, where getOrNull(-2) is null, so it only records openCount
                        // and rebinds.
                        if (index == 1) {
                            if (activity.isNewQr) {
                                if (activity.pendingFilePath.isNotEmpty()) {
                                    // For a new QR, pendingFilePath is parsed as a colour string
                                    // such as "#RRGGBB". Color.parseColor throws
                                    // IllegalArgumentException for any unrecognised string.
                                    val color = Color.parseColor(activity.pendingFilePath)
                                    (activity.binding as ActivityEditQrBinding).ivTemplateBlankImage.setBackgroundColor(
                                        color
                                    )
                                }
                            } else {
                                // For an existing QR, the code walks three first-child levels
                                // under the FrameLayout tagged "imageBg" and loads pendingFileName
                                // there with Glide. If that child is not an ImageView, nothing
                                // changes.
                                try {
                                    val imageBg =
                                        (activity.binding as ActivityEditQrBinding).flDynamicStickerBackground.findViewWithTag<FrameLayout>(
                                            "imageBg"
                                        )
                                    val child = imageBg.getChildAt(0)
                                    val child1 = (child as ViewGroup).getChildAt(0)
                                    val child2 = (child1 as ViewGroup).getChildAt(0)
                                    if (child2 is ImageView) {
                                        (activity.binding as ActivityEditQrBinding).ivTemplateBlankImage.setBackgroundColor(
                                            Color.TRANSPARENT
                                        )
                                        Glide.with(activity)
                                            .load(activity.pendingFileName)
                                            .into(child2)
                                    }
                                } catch (e: Exception) {
                                    // If the tagged view is missing or a child cast fails, the
                                    // image is loaded into the blank template image instead.
                                    Glide.with(activity)
                                        .load(activity.pendingFileName)
                                        .into((activity.binding as ActivityEditQrBinding).ivTemplateBlankImage)
                                }
                            }
                        } else {
                            // The first two are defaults (0,1), so actual list starts at 2
                            val bgModel = adapter.list.getOrNull(index - 2) as QrBgColorModel?
                            if (bgModel != null) {
                                // Background type: 0 solid colour, 1 gradient, 2 image
                                when (bgModel.bgType.ordinal) {
                                    // Solid colour: color holds a colour resource id, and a null
                                    // value leaves the background unchanged.
                                    0 -> {
                                        bgModel.color?.let { colorRes ->
                                            (activity.binding as ActivityEditQrBinding).ivTemplateBlankImage.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    activity, colorRes
                                                )
                                            )
                                        }
                                    }

                                    1 -> {
                                        // A gradient needs both ends. The drawable runs top-left
                                        // to bottom-right and replaces the whole background,
                                        // including any earlier solid colour.
                                        if (bgModel.startColor != null && bgModel.endColor != null) {
                                            val startColor = ContextCompat.getColor(
                                                activity,
                                                bgModel.startColor
                                            )
                                            val endColor =
                                                ContextCompat.getColor(activity, bgModel.endColor)
                                            val drawable = GradientDrawable(
                                                GradientDrawable.Orientation.TL_BR,
                                                intArrayOf(startColor, endColor)
                                            )
                                            (activity.binding as ActivityEditQrBinding).ivTemplateBlankImage.background =
                                                drawable
                                        }
                                    }

                                    2 -> {
                                        // Image type sets the image content and not the
                                        // background, so any earlier background colour or gradient
                                        // remains behind it.
                                        bgModel.image?.let { imageRes ->
                                            (activity.binding as ActivityEditQrBinding).ivTemplateBlankImage.setImageResource(
                                                imageRes
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is InfoSheetRowBinding -> {
                        // Only row 0 opens the system gallery picker. Its result reaches the
                        // activity through pickBackgroundLauncher, not this listener.
                        if (index == 0) {
                            val intent =
                                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            activity.pickBackgroundLauncher.launch(intent)
                        }
                    }
                }
                // All rows are rebound whatever the binding kind, so the selected option is
                // redrawn.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
