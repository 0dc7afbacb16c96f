/*
 * Abstract binding for a confirmation dialog with positive and negative buttons and an icon.
 * inflate builds the delete_recent_dialog layout and wraps it in DeleteQrDialogBinding, the
 * subclass that callers receive.
 */
package app.binding;

import com.mbitqrco.qrcodegeneratorscanner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class DialogBaseBinding extends androidx.databinding.f_2 {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatButton positiveButton;

    public final AppCompatButton negativeButton;

    public final ImageView iconView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogBaseBinding(View view, AppCompatButton positiveButton, AppCompatButton negativeButton, ImageView iconView) {
        super(view, 0, null);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
    }

    public static DialogBaseBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the dialog must set the returned root as
        // its own content.
        return new DeleteQrDialogBinding(inflater.inflate(R.layout.delete_recent_dialog, null, false));
    }
}
