/*
 * Holds an already inflated LinearLayout root together with its two AppCompatButtons and an
 * ImageView, and hands the root out through ViewBinding.getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final ImageView imageView;

  public ButtonPairBinding( LinearLayout rootLayout, AppCompatButton firstButton, AppCompatButton secondButton, ImageView imageView ) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    // The root is the same LinearLayout given to the constructor. Callers attach this view, not
    // either button.
    return rootLayout;
  }

}
