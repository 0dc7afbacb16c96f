/*
 * Abstract binding for a two-button dialog that keeps the positive and negative buttons plus the
 * title and message texts. inflate builds the dialog_settings layout without a parent and wraps it
 * in PermissionDialogBinding2, returned as this base type.
 */
package app.binding;

import com.mbitqrco.qrcodegeneratorscanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;

public abstract class TwoButtonDialogBinding extends f_2 {

    /**
     * Same value as the int the constructor passes to the superclass.
     */
    public static final int NO_ID = 0;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final TextView title;
    public final TextView message;

    public TwoButtonDialogBinding(View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView, TextView textView2) {
        super(view, 0, null);
        this.positiveButton = appCompatButton;
        this.negativeButton = appCompatButton2;
        this.title = textView;
        this.message = textView2;
    }

    public static TwoButtonDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the inflated root is not added to any view
        // group, and the root's layout params from the XML are not applied.
        return new PermissionDialogBinding2(inflater.inflate(R.layout.dialog_settings, null, false));
    }
}
