/*
 * Abstract binding that holds a single style text view, with the superclass receiving the root
 * view, 0 (equal to NO_ID) and null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f_2;

public abstract class StyleBindingBase extends f_2 {

    public static final int NO_ID = 0;
    public final TextView tvStyle;

    public StyleBindingBase(View view, TextView textView) {
        super(view, 0, null);
        this.tvStyle = textView;
    }
}
