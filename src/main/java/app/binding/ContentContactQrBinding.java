/*
 * Groups the views of the wifi QR form in final fields set by one constructor. These are the
 * network name and password fields, four security buttons, two selectable rows with their icon
 * indicators, and two nested GenerateQrBinding sections. getRoot returns the NestedScrollView that
 * holds them all.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the fragment_wifi_create_qr layout, as its binder looks them up.
 */
public final class ContentContactQrBinding implements z1.a {
    public final NestedScrollView rootView;
    /**
     * Only the button views are stored here; which security choice is current is not held by this
     * class.
     */
    public final AppCompatButton btnNone;
    public final AppCompatButton btnRaw;
    public final AppCompatButton btnWAPWAP2;
    public final AppCompatButton btnWEP;
    public final ConstraintLayout clNone;
    public final ConstraintLayout clWPA2;
    public final GenerateQrBinding commanCreateQrField;
    public final GenerateQrBinding commanQrNameField;
    public final TextInputEditText edtWifiName;
    public final TextInputEditText edtWifiPassword;
    public final TextInputLayout passwordTextInputLayout;
    /**
     * rbNone and rbWPA2 are ImageViews, so they carry no checked state; clNone and clWPA2 are the
     * rows that contain them.
     */
    public final ImageView rbNone;
    public final ImageView rbWPA2;

    /**
     * Arguments are stored by position. The four buttons share one type, so swapping two still
     * compiles but binds the wrong view.
     */
    public ContentContactQrBinding(NestedScrollView rootView, AppCompatButton btnNone, AppCompatButton btnRaw, AppCompatButton btnWAPWAP2, AppCompatButton btnWEP, ConstraintLayout clNone, ConstraintLayout clWPA2, GenerateQrBinding commanCreateQrField, GenerateQrBinding commanQrNameField, TextInputEditText edtWifiName, TextInputEditText edtWifiPassword, TextInputLayout passwordTextInputLayout, ImageView rbNone, ImageView rbWPA2) {
        this.rootView = rootView;
        this.btnNone = btnNone;
        this.btnRaw = btnRaw;
        this.btnWAPWAP2 = btnWAPWAP2;
        this.btnWEP = btnWEP;
        this.clNone = clNone;
        this.clWPA2 = clWPA2;
        this.commanCreateQrField = commanCreateQrField;
        this.commanQrNameField = commanQrNameField;
        this.edtWifiName = edtWifiName;
        this.edtWifiPassword = edtWifiPassword;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.rbNone = rbNone;
        this.rbWPA2 = rbWPA2;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
