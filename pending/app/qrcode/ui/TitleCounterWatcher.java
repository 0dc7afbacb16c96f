/*
 * Updates a character counter and the field foreground on GoogleSheetsQrFragment's form as the
 * user types, or asks the fragment for permissions, depending on the variant passed in. All work
 * happens in afterTextChanged; the other two TextWatcher callbacks are empty. Each edit rewrites
 * the counter text and swaps the field foreground between an error drawable and the normal
 * selector, reading views from the fragment's binding every time, so the watcher must only fire
 * while that binding exists.
 */
package app.qrcode.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.SheetFormBinding;

public final class TitleCounterWatcher implements TextWatcher
{
  /**
   * Chooses the behaviour: 0 for the title field, 1 for a permission request, any other value for
   * the description field.
   */
  public final int variant;

  public final GoogleSheetsQrFragment fragment;

  public TitleCounterWatcher(GoogleSheetsQrFragment googleSheetsQrFragment, int i)
  {
    this.variant = i;
    this.fragment = googleSheetsQrFragment;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
    int i;
    GoogleSheetsQrFragment googleSheetsQrFragment = this.fragment;
    switch (variant) {
      case 0:
        // A null Editable counts as zero characters, so the counter shows "0/140".
        int length = editable != null ? editable.length() : 0;
        int i2 = GoogleSheetsQrFragment.REQUEST_CODE;
        googleSheetsQrFragment.getClass();
        String str = length + "/140";
        ((SheetFormBinding) googleSheetsQrFragment.getBinding()).titleCounter.setText(str);
        // The error look starts at exactly 140 characters: 139 gives "139/140" with the normal
        // selector, while 140 gives "140/140" with bg_edittext_error.
        if (length >= 140) {
          SheetFormBinding sheetFormBinding = (SheetFormBinding) googleSheetsQrFragment.getBinding();
          Drawable drawable = f0.k_2.getDrawable(googleSheetsQrFragment.requireContext(), R.drawable.bg_edittext_error);
          sheetFormBinding.titleField.setForeground(drawable);
        } else {
          SheetFormBinding sheetFormBinding2 = (SheetFormBinding) googleSheetsQrFragment.getBinding();
          Drawable drawable2 = f0.k_2.getDrawable(googleSheetsQrFragment.requireContext(), R.drawable.edt_foreground_selector);
          sheetFormBinding2.titleField.setForeground(drawable2);
        }
        break;
      case 1:
        // Ignores the text and calls requestPermissions after every edit.
        i = GoogleSheetsQrFragment.REQUEST_CODE;
        googleSheetsQrFragment.requestPermissions();
        break;
      default:
        int length2 = editable != null ? editable.length() : 0;
        int i3 = GoogleSheetsQrFragment.REQUEST_CODE;
        googleSheetsQrFragment.getClass();
        String str2 = length2 + "/140";
        ((SheetFormBinding) googleSheetsQrFragment.getBinding()).descriptionCounter.setText(str2);
        if (length2 >= 140) {
          SheetFormBinding sheetFormBinding3 = (SheetFormBinding) googleSheetsQrFragment.getBinding();
          Drawable drawable3 = f0.k_2.getDrawable(googleSheetsQrFragment.requireContext(), R.drawable.bg_edittext_error);
          sheetFormBinding3.descriptionField.setForeground(drawable3);
        } else {
          SheetFormBinding sheetFormBinding4 = (SheetFormBinding) googleSheetsQrFragment.getBinding();
          Drawable drawable4 = f0.k_2.getDrawable(googleSheetsQrFragment.requireContext(), R.drawable.edt_foreground_selector);
          sheetFormBinding4.descriptionField.setForeground(drawable4);
        }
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
