/*
 * Watches fields on PptxCreateQrFragment's form and, unlike the sibling watchers, does its work in
 * onTextChanged, reading the full new text from the CharSequence. Variant 0 validates the URL
 * input, variant 1 keeps the alternate counter and input field in step, and any other value
 * handles the main counter and input field. afterTextChanged and beforeTextChanged are empty.
 */
package app.qrcode.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.PptxCreateQrBinding;

public final class NameCounterWatcher implements TextWatcher
{
  /**
   * Zero validates the URL, one drives the alternate field, and any other value drives the main
   * field.
   */
  public final int variant;
  public final PptxCreateQrFragment fragment;

  public NameCounterWatcher(PptxCreateQrFragment pptxCreateQrFragment, int i)
  {
    this.variant = i;
    this.fragment = pptxCreateQrFragment;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
  {
  }

  /**
   * charSequence here is the whole text after the change, so its length is the new character
   * count.
   */
  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
  {
    switch (variant)
    {
      case 0:
        // Runs on every change, before afterTextChanged would fire.
        this.fragment.validateUrlInput();
        break;
      case 1:
        // A null sequence counts as zero characters.
        final int length = charSequence != null ? charSequence.length() : 0;
        int i4 = PptxCreateQrFragment.DEFAULT_VALUE;
        final PptxCreateQrFragment pptxCreateQrFragment = this.fragment;
        pptxCreateQrFragment.getClass();
        String str2 = length + "/140";
        ((PptxCreateQrBinding) pptxCreateQrFragment.getBinding()).altCounterText.setText(str2);
        // The error foreground appears from 140 characters: 140 shows "140/140" on altInputField,
        // while 139 restores the normal selector.
        if (length >= 140)
        {
          PptxCreateQrBinding binding = (PptxCreateQrBinding) pptxCreateQrFragment.getBinding();
          Drawable drawable = f0.k_2.getDrawable(pptxCreateQrFragment.requireContext(), R.drawable.bg_edittext_error);
          binding.altInputField.setForeground(drawable);
        }
        else
        {
          PptxCreateQrBinding binding2 = (PptxCreateQrBinding) pptxCreateQrFragment.getBinding();
          Drawable drawable2 = f0.k_2.getDrawable(pptxCreateQrFragment.requireContext(), R.drawable.edt_foreground_selector);
          binding2.altInputField.setForeground(drawable2);
        }
        break;
      default:
        final int length2 = charSequence != null ? charSequence.length() : 0;
        int i5 = PptxCreateQrFragment.DEFAULT_VALUE;
        final PptxCreateQrFragment pptxCreateQrFragment2 = this.fragment;
        pptxCreateQrFragment2.getClass();
        String str3 = length2 + "/140";
        ((PptxCreateQrBinding) pptxCreateQrFragment2.getBinding()).counterText.setText(str3);
        // The main field uses the same threshold; no fragment flag is set in either branch.
        if (length2 >= 140)
        {
          PptxCreateQrBinding binding3 = (PptxCreateQrBinding) pptxCreateQrFragment2.getBinding();
          Drawable drawable3 = f0.k_2.getDrawable(pptxCreateQrFragment2.requireContext(), R.drawable.bg_edittext_error);
          binding3.inputField.setForeground(drawable3);
        }
        else
        {
          PptxCreateQrBinding binding4 = (PptxCreateQrBinding) pptxCreateQrFragment2.getBinding();
          Drawable drawable4 = f0.k_2.getDrawable(pptxCreateQrFragment2.requireContext(), R.drawable.edt_foreground_selector);
          binding4.inputField.setForeground(drawable4);
        }
        break;
    }
  }
}
