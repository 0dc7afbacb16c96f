/*
 * Holds a form rooted at a ScrollView with two GenerateQrBinding sections, one for the counter and
 * one for the generate controls, plus the QR name field. All are set once by the constructor, and
 * getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;

public final class ScrollFormBinding implements z1.a {
  public final ScrollView rootLayout;

  public final GenerateQrBinding counterSection;

  public final GenerateQrBinding generateSection;

  public final TextInputEditText qrNameField;

  public ScrollFormBinding(ScrollView rootLayout, GenerateQrBinding counterSection,
      GenerateQrBinding generateSection, TextInputEditText qrNameField) {
    this.rootLayout = rootLayout;
    this.counterSection = counterSection;
    this.generateSection = generateSection;
    this.qrNameField = qrNameField;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
