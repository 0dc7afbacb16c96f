/*
 * Abstract base that stores a continue button, two text views and a settable HowToUseModel.
 * NativeAdCardBinding fills it from its view array and writes the model's strings into these views
 * on each rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;

import com.example.qrcodegeneratorscanner.model.HowToUseModel;

public abstract class ButtonTextHowToUseBinding extends f_2 {

  public static final int ZERO;

  public final AppCompatButton button;

  public final TextView descriptionView;

  public final TextView titleView;

  /**
   * Starts as null. When it is null at rebind time, the subclass passes null strings to both text
   * views.
   */
  public HowToUseModel howToUseModel;

  static {
    ZERO = 0;
  }

  public ButtonTextHowToUseBinding( View rootView, AppCompatButton button, TextView descriptionView, TextView titleView ) {
    super( rootView, 0, null );
    this.button = button;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

}
