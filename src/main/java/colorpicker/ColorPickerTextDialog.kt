/*
 * Shows a dialog for choosing one color, starting from initialColor, or from red when initialColor
 * is 0. The picker reports each change to onColorChanged, which keeps the latest value in
 * selectedColor. TextDialogClickListener then hands that value to onOkBtnClick on Done, or calls
 * onDismissClick with false on Cancel.
 */
package colorpicker

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.datastore.TextColorLambda
import app.qr.ui.DeferredCompleter
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.view.customcolorpickerdialog.ColorPickerView
import com.mbitqrco.qrcodegeneratorscanner.R

class ColorPickerTextDialog(
    context: GarnoRexActivity,
    val initialColor: Int,
    val onOkBtnClick: TextColorLambda,
    val onDismissClick: DeferredCompleter
) : Dialog(context), ColorChangeListener {
    var colorPickerView: ColorPickerView? = null
    /**
     * Stays 0 until the picker calls onColorChanged, and Done passes whatever value it holds at
     * that moment.
     */
    var selectedColor = 0

    var doneButton: AppCompatButton? = null
    var cancelButton: AppCompatButton? = null

    override fun onColorChanged(color: Int) {
        selectedColor = color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.color_picker_text_dialog)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        colorPickerView = findViewById(R.id.cpv_color_picker_view)
        doneButton = findViewById(R.id.btnDone)
        cancelButton = findViewById(R.id.btnCancel)

        // Initialize ColorPickerView with listener
        colorPickerView?.setOnColorChangedListener(this)
        // The listener is attached before this call. A value of 0 counts as no initial color, so
        // red is used instead.
        if (initialColor != 0) {
            colorPickerView?.setColor(initialColor)
        } else {
            colorPickerView?.setColor(Color.RED)
        }

        doneButton?.setOnClickListener(TextDialogClickListener(this, 0))
        cancelButton?.setOnClickListener(TextDialogClickListener(this, 1))
    }

}
