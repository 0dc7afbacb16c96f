/*
 * Handles every click in ColorPickerDialog and chooses the action by the index fixed at
 * construction: 0 and 1 switch tabs, 2 and 3 choose which gradient stop the picker edits, 4 is
 * Done, and any other value is Cancel. It reads and writes the same MyApplication fields as the
 * dialog. The main one is isFirstRun, which onColorChanged uses to pick the stop to update. Done
 * and Cancel reset isFirstRun to true, so the next dialog starts on the first stop.
 */
package colorpicker

import android.graphics.Color
import android.view.View
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

class ColorPickerTabClickListener(
    val dialog: ColorPickerDialog,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Select Single Color Tab
                dialog.selectTab(dialog.singleColorTab!!)
                val tvGradientColorTab = dialog.gradientColorTab!!
                tvGradientColorTab.setTextColor(dialog.context.getColor(R.color.txtColor))
                tvGradientColorTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // Loads the stored first stop into the picker and the preview. When none is stored
            // (0), the preview shows red to blue, but those colors are not written to
            // MyApplication. isFirstRun is left unchanged, so the last chosen stop stays the
            // target.
            1 -> {
                // Select Gradient Color Tab
                if (MyApplication.eyePatternFragmentTag  == "EyePatternColorFragment"){
                    if (MyApplication.eyePatternCount != 0){
                        dialog.colorPickerView?.setColor(MyApplication.eyePatternCount)
                        dialog.updateGradient(MyApplication.eyePatternCount, MyApplication.eyeCount)
                    } else {
                        dialog.updateGradient(Color.RED, Color.BLUE)
                    }

                } else {
                    if (MyApplication.dataCount != 0){
                        dialog.colorPickerView?.setColor(MyApplication.dataCount)
                        dialog.updateGradient(MyApplication.dataCount, MyApplication.maskCount)
                    } else {
                        dialog.updateGradient(Color.RED, Color.BLUE)
                    }
                }

                // Runs after the preview is drawn. selectTab then shows the gradient layout and
                // sets gradient mode.
                dialog.selectTab(dialog.gradientColorTab!!)
                dialog.singleColorTab!!.setTextColor(dialog.context.getColor(R.color.txtColor))
                dialog.singleColorTab!!.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )

            }
            2 -> {
                // Gradient Color 1
                MyApplication.isFirstRun = true
                dialog.gradientColor1Icon?.setImageResource(R.drawable.ic_color_picker_selected)
                dialog.gradientColor2Icon?.setImageResource(R.drawable.ic_color_picker_deselected)
                if (MyApplication.eyePatternFragmentTag  == "EyePatternColorFragment"){
                    if (MyApplication.eyePatternCount != 0){
                        dialog.colorPickerView?.setColor(MyApplication.eyePatternCount)
                        dialog.updateGradient(MyApplication.eyePatternCount, MyApplication.eyeCount)
                    }
                } else {
                    if (MyApplication.dataCount != 0){
                        dialog.colorPickerView?.setColor(MyApplication.dataCount)
                        dialog.updateGradient(MyApplication.dataCount, MyApplication.maskCount)
                    }
                }
            }
            3 -> {
                // Gradient Color 2
                MyApplication.isFirstRun = false
                dialog.gradientColor2Icon?.setImageResource(R.drawable.ic_color_picker_selected)
                dialog.gradientColor1Icon?.setImageResource(R.drawable.ic_color_picker_deselected)
                if (MyApplication.eyePatternFragmentTag  == "EyePatternColorFragment"){
                    if (MyApplication.eyeCount != 0){
                        dialog.colorPickerView?.setColor(MyApplication.eyeCount)
                    }
                } else {
                    if (MyApplication.maskCount != 0){
                        dialog.colorPickerView?.setColor(MyApplication.maskCount)
                    }
                }
            }
            4 -> {
                // Done Button
                dialog.onOkBtnClick(dialog.singleColor)
                MyApplication.isFirstRun = true
                dialog.dismiss()
            }
            else -> {
                // Cancel Button
                MyApplication.isFirstRun = true
                // Resets isFirstRun the same way Done does, and calls onCancelClick with false
                // before the dialog closes.
                dialog.onCancelClick(false)
                dialog.dismiss()
            }
        }
    }
}
