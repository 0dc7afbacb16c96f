/*
 * Handles a tap on a colour option in one of two adapters, chosen by kind. Kind 0 treats the owner
 * as an OptionAdapter and applies the colour to the QR body, eyes or background through
 * QrStyleConfig or GarnoRexUpdateAction, then refreshes the preview. Any other kind treats it as a
 * GradientColorAdapter and posts the colour to shared live data for a sticker. In both, index 0
 * resets, index 1 opens a picker in the activity's lifecycleScope, and later indexes resolve
 * colorInfo into either a colour Int or a LinearGradientBrush. The target is read from
 * MyApplication statics, which the other branch also writes.
 */
package app.ui2

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.binding.ColorOptionItemBinding
import app.data.QrStyleConfig
import app.qr.ui.TextColorPosition
import app.qr.ui.GarnoRexUpdateAction
import app.shapes.LinearGradientBrush
import app.shapes.SolidPaint
import app.ui.BaseBindingAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.QrColorModel
import com.example.qrcodegeneratorscanner.model.QrBgColorModel
import com.example.qrcodegeneratorscanner.model.BgColorType
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.launch
import w4.GradientColorAdapter

class ColorClickListener(
    private val owner: BaseBindingAdapter,
    private val colorIndex: Int,
    private val binding: ColorOptionItemBinding,
    private val colorInfo: QrColorModel,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view : View?) {
        val i = colorIndex
        when(kind) {
            0 -> {
                // Kind 0 requires an OptionAdapter owner; any other owner type fails this cast.
                val g = owner as OptionAdapter

                // The adapter's own tag decides which MyApplication counter records the tapped
                // index; the tag must be a String or the cast fails, and any other tag records
                // nothing.
                if (g.tag as String == "EyePatternColorFragment") {
                    MyApplication.historyCount = i
                } else if (g.tag as String == "BodyPatternColorFragment") {
                    MyApplication.shareCount = i
                }
                val garnoRexActivity = g.garnoRexActivity

                // Indexes 0 and 1 are fixed entries ahead of the palette; from index 2 on,
                // colorInfo supplies the colour.
                when (i) {
                    0 -> {
                        // Index 0 resets to black: the swatch gets the unselected background and
                        // black becomes a SolidPaint for the body or eyes.
                        binding.ivColorOption.setBackgroundResource(R.drawable.bg_edit_qr_color_unselected)
                        val clickedColor = Color.parseColor("#000000")

                        // The target comes from MyApplication.eyePatternFragmentTag, not from the
                        // adapter tag checked above; any other value, including BgColor, changes
                        // nothing on this path.
                        when (MyApplication.eyePatternFragmentTag) {
                            "BodyPatternColorFragment" -> QrStyleConfig.setForegroundColor(
                                SolidPaint(
                                    clickedColor
                                )
                            )

                            "EyePatternColorFragment" -> QrStyleConfig.setEyeColor(SolidPaint(clickedColor))
                        }
                        g.notifyDataSetChanged()
                    }

                    1 -> {
                        analytics.CreateQrButtonHelper.disableForMoment(view!!)
                        MyApplication.singleColorKey = "single_color"
                        // showColorDialog suspends until the picker answers, so it is launched in
                        // the activity's lifecycleScope instead of running inside the click.
                        garnoRexActivity.lifecycleScope.launch {
                            g.showColorDialog()
                        }
                    }

                    else -> {
                        // The result is typed Any: an Int from parsing the string resource when
                        // isColor is true, otherwise a LinearGradientBrush built from the start
                        // and end colour resources. The casts below rely on isColor still matching
                        // this choice.
                        val clickedcolor = kotlin.run {
                            val color = colorInfo
                            if (color.isColor) {
                                Color.parseColor(garnoRexActivity.getString(color.color))
                            } else {
                                LinearGradientBrush(
                                    garnoRexActivity.resources.getColor(color.startColor) to garnoRexActivity.resources.getColor(
                                        color.endColor
                                    )
                                )
                            }
                        }

                        // Body and eye targets take the resolved SolidPaint or brush. BgColor
                        // instead passes the raw resource fields, not the resolved colour, in a
                        // QrBgColorModel.
                        when (MyApplication.eyePatternFragmentTag) {
                            "BodyPatternColorFragment" -> {
                                if (colorInfo.isColor) {
                                    QrStyleConfig.setForegroundColor(
                                        SolidPaint(
                                            clickedcolor as Int
                                        )
                                    )
                                } else
                                    QrStyleConfig.setForegroundColor(
                                        clickedcolor as LinearGradientBrush
                                    )

                            }

                            "EyePatternColorFragment" -> {
                                if (colorInfo.isColor) {
                                    QrStyleConfig.setEyeColor(
                                        SolidPaint(
                                            clickedcolor as Int
                                        )
                                    )
                                } else
                                    QrStyleConfig.setEyeColor(
                                        clickedcolor as LinearGradientBrush
                                    )
                            }

                            // The Background tab: the tapped colour or gradient goes behind the QR.
                            "BgColor" -> GarnoRexUpdateAction(garnoRexActivity, 0)(
                                QrBgColorModel(if (colorInfo.isColor) BgColorType.SOLID else BgColorType.GRADIENT,
                                    colorInfo.color, colorInfo.startColor, colorInfo.endColor)
                            )
                        }
                        g.notifyDataSetChanged()
                    }
                }

                // This runs for every index, including index 1, so the preview refreshes before
                // the launched dialog has answered.
                garnoRexActivity.updatePreview()

            }
            else -> {
                // Any kind other than 0 requires a GradientColorAdapter owner.
                val g = owner as GradientColorAdapter
                val activity = g.activity
                // The selected sticker tag comes from colorLiveData; a null value becomes the
                // empty string.
                val selectedTab: String = MyApplication.colorLiveData.value as String? ?: ""
                try {
                    // The click is dropped if no FrameLayout with the selected tag exists in the
                    // editor frame, or if the binding is not an ActivityEditQrBinding.
                    val selectedFrameLayout =
                        (activity.binding as databinding.ActivityEditQrBinding).flDynamicStickerFrame.findViewWithTag<View>(selectedTab) as FrameLayout?
                            ?: return
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.d("Exception", Unit.toString())
                    return
                }

                // Kind 0 clicks read this same field, and none of their targets matches this
                // value.
                MyApplication.eyePatternFragmentTag = "SelectedTextColor"

                val activity1 = g.activity
                when (i) {
                    // Index 0 clears the colour: it posts -1 to logoLiveData whatever isLogo is,
                    // calls toggleColorPickers(true) and drops the adapter's selection.
                    0 -> {
                        binding.ivColorOption.setBackgroundResource(R.drawable.bg_edit_qr_color_unselected)
                        MyApplication.logoLiveData.postValue(-1)
                        activity1.toggleColorPickers(true)
                        g.selectedIndex = -1
                        g.notifyDataSetChanged()
                    }

                    1 -> {
                        activity1.lifecycleScope.launch {
                            g.syncColor()
                        }
                    }

                    else -> {
                        val clickedcolor = kotlin.run {
                            val color = colorInfo
                            if (color.isColor) {
                                Color.parseColor(activity1.getString(color.color))
                            } else {
                                LinearGradientBrush(
                                    activity1.resources.getColor(color.startColor) to activity1.resources.getColor(
                                        color.endColor
                                    )
                                )
                            }
                        }
                        // Only a plain colour is posted. A gradient becomes null and posts
                        // nothing, although the steps below still run.
                        val clickedColor = when (clickedcolor) {
                            is Int -> clickedcolor as Int
                            else -> null
                        }
                        if (clickedColor != null) {
                            // When isLogo is true the colour goes to logoLiveData; otherwise it
                            // goes to errorLiveData.
                            if (g.isLogo)
                                MyApplication.logoLiveData.postValue(clickedColor)
                            else
                                MyApplication.errorLiveData.postValue(clickedColor)
                        }
                        activity1.toggleColorPickers(true)
                        // tabList keeps one TextColorPosition per tag. Any earlier entry for
                        // selectedValue is removed before the new index is added, so tapping index
                        // 5 and then 7 on the same tag leaves only (7, tag).
                        MyApplication.tabList.removeIf {
                            (it as TextColorPosition).tag == g.selectedValue
                        }
                        MyApplication.tabList.add(
                            TextColorPosition(i, g.selectedValue)
                        )
                        g.applyColor(g.selectedValue)
                    }
                }
            }
        }
    }
}
