/*
 * Abstract data-binding base for a form with an email section and a password section, each made of
 * a ConstraintLayout, an included GenerateQrBinding, a TextInputEditText and an icon, plus a
 * toggle icon. A concrete subclass receives these views through the constructor and implements
 * setChecked for the nullable checked variable. inflate leaves the choice of that subclass to
 * DataBindingUtil, which resolves it from the fragment_meeting_create_qr layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

public abstract class TextInputFormBinding extends androidx.databinding.f_2 {
    public static final int NO_ID;
    public Boolean checked;

    @NonNull
    public final ConstraintLayout emailLayout;
    @NonNull
    public final ConstraintLayout passwordLayout;

    @NonNull
    public final GenerateQrBinding emailField;
    @NonNull
    public final GenerateQrBinding passwordField;

    @NonNull
    public final TextInputEditText emailEdit;
    @NonNull
    public final TextInputEditText passwordEdit;

    @NonNull
    public final ImageView ivEmailIcon;
    @NonNull
    public final ImageView ivPasswordIcon;
    @NonNull
    public final ImageView ivToggle;

    static {
        NO_ID = 0;
    }

    public TextInputFormBinding(View _root,
                                ConstraintLayout emailLayout,
                                ConstraintLayout passwordLayout,
                                GenerateQrBinding emailField,
                                GenerateQrBinding passwordField,
                                TextInputEditText emailEdit,
                                TextInputEditText passwordEdit,
                                ImageView ivEmailIcon,
                                ImageView ivPasswordIcon,
                                ImageView ivToggle) {
        super(_root, 0, null);
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.ivEmailIcon = ivEmailIcon;
        this.ivPasswordIcon = ivPasswordIcon;
        this.ivToggle = ivToggle;
    }

    /**
     * Accepts null; what it does with the value is left to the concrete subclass.
     */
    public abstract void setChecked(@Nullable Boolean val);

    public static TextInputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding generated for this layout and attaches to
        // parent only when attachToParent is true; if that binding is not a TextInputFormBinding,
        // the implicit cast on return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_meeting_create_qr, parent, attachToParent);
    }
}
