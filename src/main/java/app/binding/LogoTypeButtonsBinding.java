/*
 * Abstract base that holds three AppCompatButton views from a logo-type layout as final fields,
 * set once by the constructor. LogoTypeControlsBinding supplies these buttons and redraws their
 * backgrounds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;

public abstract class LogoTypeButtonsBinding extends f_2 {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;

    public LogoTypeButtonsBinding(View root
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , AppCompatButton thirdButton
        ) {
        super(root, 0, null);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
