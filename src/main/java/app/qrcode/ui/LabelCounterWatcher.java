/*
 * Reacts to edits on the UPI QR form: variant 0 maintains the name counter and foreground in the
 * form's generate section, and any other variant opens the next screen. Only afterTextChanged has
 * a body.
 */
package app.qrcode.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.ScrollFormBinding;

public final class LabelCounterWatcher implements TextWatcher
{
  /**
   * Zero selects the counter; any other value makes every edit call openNextScreen.
   */
  public final int variant;
  public final UpiCreateQrFragment fragment;

  public LabelCounterWatcher(UpiCreateQrFragment upiCreateQrFragment, int i)
  {
    this.variant = i;
    this.fragment = upiCreateQrFragment;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
    switch (variant) {
      case 0:
        // A null Editable counts as zero characters.
        int length = editable != null ? editable.length() : 0;
        int count = UpiCreateQrFragment.defaultCount;
        UpiCreateQrFragment upiCreateQrFragment = this.fragment;
        upiCreateQrFragment.getClass();
        String str2 = length + "/140";
        ((ScrollFormBinding) upiCreateQrFragment.getBinding()).generateSection.counterText.setText(str2);
        // At 140 characters or more, for example "150/140", the premium layout gets the error
        // foreground and the first-show flag is not touched.
        if (length >= 140) {
          ScrollFormBinding scrollFormBinding = (ScrollFormBinding) upiCreateQrFragment.getBinding();
          Drawable drawable = f0.k_2.getDrawable(upiCreateQrFragment.requireContext(), R.drawable.bg_edittext_error);
          ((TextInputLayout) scrollFormBinding.generateSection.premiumLayout).setForeground(drawable);
        } else {
          // Under the limit the fragment's first-show flag is set to true on each edit.
          upiCreateQrFragment.setFirstShow(true);
          ScrollFormBinding scrollFormBinding2 = (ScrollFormBinding) upiCreateQrFragment.getBinding();
          Drawable drawable2 = f0.k_2.getDrawable(upiCreateQrFragment.requireContext(), R.drawable.edt_foreground_selector);
          ((TextInputLayout) scrollFormBinding2.generateSection.premiumLayout).setForeground(drawable2);
        }
        break;
      default:
        int i = UpiCreateQrFragment.defaultCount;
        // Fires after every text change, regardless of content.
        this.fragment.openNextScreen();
        break;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
  {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
  {
  }
}
