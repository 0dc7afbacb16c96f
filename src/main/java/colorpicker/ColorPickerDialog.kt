/*
 * Shows a dialog where the user picks either one color or the two stops of a left-to-right
 * gradient, previewed on a seek bar and two swatches. onCreate binds the views, restores a saved
 * color into the ColorPickerView, and attaches this dialog as the picker's listener and
 * ColorPickerTabClickListener instances to the tabs and buttons. Each picker change reaches
 * onColorChanged, which writes it into a MyApplication field chosen by singleColorKey,
 * eyePatternFragmentTag and isFirstRun. The view fields stay null until onCreate runs, so
 * selectTab and updateGradient must only be called after it.
 */
package colorpicker

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.qr.ui.DeferredCompleter
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.view.customcolorpickerdialog.ColorPickerView
import com.mbitqrco.qrcodegeneratorscanner.R
import f0.k_2

class ColorPickerDialog(
    context: GarnoRexActivity,
    val onOkBtnClick: (Int) -> Unit,
    val onCancelClick: DeferredCompleter
) : Dialog(context), ColorChangeListener {
    /**
     * Marks the given tab selected and picks the mode by identity. Only the singleColorTab
     * instance selects single mode and hides the gradient controls; any other TextView selects
     * gradient mode. Callers restyle the other tab themselves.
     */
    fun selectTab(tab: TextView) {
        tab.setTextColor(context.getColor(R.color.selected_frag_text))
        tab.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            k_2.getDrawable(context, R.drawable.custom_tab)
        )
        if (tab == singleColorTab) {
            MyApplication.singleColorKey = "single_color"
            gradientLayout?.visibility = View.GONE
        } else {
            MyApplication.singleColorKey = "linear_gradient_color"
            gradientLayout?.visibility = View.VISIBLE
        }
    }

    var singleColorTab: TextView? = null
    var gradientColorTab: TextView? = null
    var gradientColor1Icon: ImageView? = null
    var gradientColor2Icon: ImageView? = null
    var gradientLayout: ConstraintLayout? = null
    var doneButton: AppCompatButton? = null
    var cancelButton: AppCompatButton? = null
    var gradientColor1View: View? = null
    var gradientColor2View: View? = null
    var colorPickerView: ColorPickerView? = null
    /**
     * Last color picked in single mode. Done hands this to onOkBtnClick in either mode, and it
     * stays 0 until a single-mode change arrives.
     */
    var singleColor = 0
    var seekBar: SeekBar? = null

    /**
     * Set only while onColorChanged runs, so a call that arrives during that time returns at once.
     */
    var isUpdating = false

    /**
     * Routes a picker color by mode and target. Example: in gradient mode with isFirstRun true,
     * tag EyePatternColorFragment and color C, eyePatternCount becomes C and the preview is
     * redrawn from C to the stored eyeCount. With isFirstRun false, the same C goes to eyeCount
     * and is drawn as the second stop.
     */
    override fun onColorChanged(color: Int) {
        if (isUpdating) return // Prevent recursive updates
        isUpdating = true
        try {
            if (MyApplication.singleColorKey == "single_color") {
                // In single mode the eye fragment tag writes colorCount, and every other tag
                // writes frameCount.
                if (MyApplication.eyePatternFragmentTag == "EyePatternColorFragment") MyApplication.colorCount =
                    color
                else MyApplication.frameCount = color
                singleColor = color
            } else if (MyApplication.singleColorKey == "linear_gradient_color") {
                if (MyApplication.isFirstRun) {
                    if (MyApplication.eyePatternFragmentTag == "EyePatternColorFragment") {
                        MyApplication.eyePatternCount = color
                        updateGradient(color, MyApplication.eyeCount)
                    } else {
                        MyApplication.dataCount = color
                        updateGradient(color, MyApplication.maskCount)
                    }
                } else {
                    if (MyApplication.eyePatternFragmentTag == "EyePatternColorFragment") {
                        MyApplication.eyeCount = color
                        updateGradient(MyApplication.eyePatternCount, color)
                    } else {
                        MyApplication.maskCount = color
                        updateGradient(MyApplication.dataCount, color)
                    }

                }


            }
        } finally {
            // Cleared in finally so that an exception cannot leave the dialog ignoring every later
            // change.
            isUpdating = false
        }
    }


    /**
     * Builds a new drawable on each call rather than changing the old one. It needs seekBar to be
     * set by onCreate, or the !! throws.
     */
    fun updateGradient(color1: Int, color2: Int) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.colors = intArrayOf(color1, color2)
        gradientDrawable.cornerRadius = 20f
        seekBar!!.progressDrawable = gradientDrawable
        // A color of 0 counts as unset here, so that swatch keeps its previous background.
        if (color1 != 0) gradientColor1View?.setBackgroundColor(color1)
        if (color2 != 0) gradientColor2View?.setBackgroundColor(color2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.color_picker_dialog)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Initialize views
        colorPickerView = findViewById(R.id.cpv_color_picker_view)
        seekBar = findViewById(R.id.seekBar)
        singleColorTab = findViewById(R.id.tvSingleColorPicker)
        gradientColorTab = findViewById(R.id.tvGradientColorPicker)
        gradientColor1Icon = findViewById(R.id.ivGradientColor1)
        gradientColor2Icon = findViewById(R.id.ivGradientColor2)
        gradientLayout = findViewById(R.id.viewww)
        doneButton = findViewById(R.id.btnDone)
        cancelButton = findViewById(R.id.btnCancel)
        gradientColor1View = findViewById(R.id.viewGradientColor1)
        gradientColor2View = findViewById(R.id.viewGradientColor2)

        // Restores a color only for the two known tags and only when the stored value is nonzero;
        // otherwise the picker keeps its own starting color.
        if (MyApplication.eyePatternFragmentTag  == "EyePatternColorFragment"){
            if (MyApplication.colorCount != 0){
                colorPickerView?.setColor(MyApplication.colorCount)
            }
        } else if (MyApplication.eyePatternFragmentTag  == "BodyPatternColorFragment")  {
            if (MyApplication.frameCount != 0){
                colorPickerView?.setColor(MyApplication.frameCount)
            }
        }
        // Initialize ColorPickerView with listener
        colorPickerView?.setOnColorChangedListener(this)

        // Select Single Color Tab by default
        selectTab(singleColorTab!!)
        // selectTab has just set single mode and hidden the gradient layout, so the gradient tab
        // is drawn unselected to match.
        gradientColorTab!!.setTextColor(context.getColor(R.color.txtColor))
        gradientColorTab?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // Tab click listeners
        singleColorTab?.setOnClickListener(ColorPickerTabClickListener(this, 0))
        // The index decides the action in ColorPickerTabClickListener: 0 to 3 cover the tabs and
        // the two gradient stops, 4 is Done, and 5 reaches Cancel through its else branch.
        gradientColorTab?.setOnClickListener(ColorPickerTabClickListener(this, 1))

        // Gradient color selection
        gradientColor1Icon?.setOnClickListener(ColorPickerTabClickListener(this, 2))
        gradientColor2Icon?.setOnClickListener(ColorPickerTabClickListener(this, 3))

        // Handle Done button click
        doneButton?.setOnClickListener(ColorPickerTabClickListener(this, 4))

        // Handle Cancel button click
        cancelButton?.setOnClickListener(ColorPickerTabClickListener(this, 5))
    }
}
