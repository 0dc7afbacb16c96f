/*
 * Abstract binding for a how-to-use list item. It holds an icon and two text views fixed at
 * construction, plus a public model field that the constructor never sets.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.f_2;

import com.example.qrcodegeneratorscanner.model.HowToUseModel;

public abstract class HowToUseItemBinding extends f_2 {

    /**
     * Same value as the int the constructor passes to the superclass.
     */
    public static final int NO_ID = 0;
    public final ImageView icon;
    /**
     * Stays null until assigned from outside.
     */
    public HowToUseModel howToUseModel;
    public final TextView title;
    public final TextView description;

    public HowToUseItemBinding(View view, ImageView imageView, TextView textView, TextView textView2) {
        super(view, 0, null);
        this.icon = imageView;
        this.title = textView;
        this.description = textView2;
    }
}
