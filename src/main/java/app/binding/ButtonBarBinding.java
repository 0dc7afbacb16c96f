/*
 * Holds the six views of a layout with four buttons, an image and a linear layout, and inflates
 * that layout through data binding without attaching it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingUtil;

import com.mbitqrco.qrcodegeneratorscanner.R;

public abstract class ButtonBarBinding extends androidx.databinding.f_2
{
    public static final int sNone;
    public final AppCompatButton buttonOne;
    public final AppCompatButton buttonTwo;
    public final AppCompatButton buttonThree;
    public final AppCompatButton buttonFour;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    
    static {
        sNone = 0;
    }
    
    public ButtonBarBinding(final View view, final AppCompatButton buttonOne, final AppCompatButton buttonTwo, final AppCompatButton buttonThree, final AppCompatButton buttonFour, final ImageView imageView, final LinearLayout linearLayout) {
        super(view, 0, null);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }

    public static ButtonBarBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil returns whatever binding is generated for
        // fragment_on_boarding_two_phase7, and the result is cast to ButtonBarBinding on return. A
        // layout mapped to another binding class therefore fails with ClassCastException. With a
        // null parent, the root gets no layout parameters from a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_two_phase7, null, false);
    }
}
