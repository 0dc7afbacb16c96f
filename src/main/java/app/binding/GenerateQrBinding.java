/*
 * Wraps one of two sections rooted at a LinearLayout. bindGenerate binds a section with a generate
 * button, a premium ConstraintLayout and an upgrade TextView. bindCounter binds a section with a
 * counter TextView, a name field and its TextInputLayout. Both factories look up each child ID in
 * turn, record the ID before each lookup, and throw NullPointerException naming that resource when
 * a lookup gives null. The two constructors fill the same three fields with different views, so
 * what counterText, generateButton and premiumLayout hold depends on which factory built the
 * binding.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class GenerateQrBinding implements z1.a {
  public final LinearLayout rootLayout;

  public final TextView counterText;

  public final TextView generateButton;

  public final ViewGroup premiumLayout;

  /**
   * Used by bindCounter: the name field is stored in generateButton and its TextInputLayout in
   * premiumLayout, which the TextView and ViewGroup field types allow.
   */
  public GenerateQrBinding(LinearLayout rootLayout, TextView counterText,
      TextInputEditText generateButton, TextInputLayout premiumLayout) {
    this.rootLayout = rootLayout;
    this.counterText = counterText;
    this.generateButton = generateButton;
    this.premiumLayout = premiumLayout;
  }

  public static GenerateQrBinding bindGenerate(View view) {
      int missingId;
      // missingId is updated before each lookup so that on failure it names the view that gave
      // null. For example, if btnGenerateQrPremium gives null, the message names that ID and
      // btnUpgradePremium is never tried.
      missingId = R.id.btnGenerateQr;
      AppCompatButton generateButton = (AppCompatButton) com.bumptech.glide.f_2.x(R.id.btnGenerateQr, view);
      if (generateButton != null) {
          missingId = R.id.btnGenerateQrPremium;
          ConstraintLayout premiumLayout = (ConstraintLayout) com.bumptech.glide.f_2.x(R.id.btnGenerateQrPremium, view);
          if (premiumLayout != null) {
              missingId = R.id.btnUpgradePremium;
              TextView upgradePremiumButton = (TextView) com.bumptech.glide.f_2.x(R.id.btnUpgradePremium, view);
              if (upgradePremiumButton != null) {
                  // These argument types select the constructor taking a button and a
                  // ConstraintLayout, which stores the upgrade TextView in counterText.
                  return new GenerateQrBinding((LinearLayout) view, generateButton, premiumLayout, upgradePremiumButton);
              }
          }
      }
      // Reached from whichever lookup failed first; the message uses the full resource name of
      // that ID.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static GenerateQrBinding bindCounter(View view) {
      int missingId;
      missingId = R.id.counterTextView;
      TextView counterText = (TextView) com.bumptech.glide.f_2.x(R.id.counterTextView, view);
      if (counterText != null) {
          missingId = R.id.edtQrCodeName;
          TextInputEditText qrNameField = (TextInputEditText) com.bumptech.glide.f_2.x(R.id.edtQrCodeName, view);
          if (qrNameField != null) {
              missingId = R.id.textInputQrCodeName;
              TextInputLayout qrNameLayout = (TextInputLayout) com.bumptech.glide.f_2.x(R.id.textInputQrCodeName, view);
              if (qrNameLayout != null) {
                  // The root is cast to LinearLayout only after all three lookups succeed, so a
                  // root of another type throws ClassCastException instead of the missing-view
                  // exception.
                  return new GenerateQrBinding((LinearLayout)view, counterText, qrNameField, qrNameLayout);
              }
          }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Used by bindGenerate: the AppCompatButton goes into the TextView-typed generateButton and the
   * ConstraintLayout into the ViewGroup-typed premiumLayout.
   */
  public GenerateQrBinding(LinearLayout rootLayout, AppCompatButton generateButton,
      ConstraintLayout premiumLayout, TextView counterText) {
    this.rootLayout = rootLayout;
    this.generateButton = generateButton;
    this.premiumLayout = premiumLayout;
    this.counterText = counterText;
  }
}
