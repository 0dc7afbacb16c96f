/*
 * Abstract binding base that holds two text views, fixed at construction, while its superclass
 * receives the root view with 0 and null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f_2;

public abstract class BaseTwoTextBinding extends f_2 {
    public final TextView firstText;
    public final TextView secondText;

    public BaseTwoTextBinding(View view, TextView textView, TextView textView2) {
        super(view, 0, null);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
