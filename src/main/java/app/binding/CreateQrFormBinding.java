/*
 * Abstract binding base for the application QR form. It holds two containers, two nested
 * GenerateQrBinding sections, two text inputs, three images and a text input layout, plus a
 * nullable Boolean expanded value. Subclasses implement setExpanded to store that value. inflate
 * creates the fragment_application_create_qr layout through DataBindingUtil, which returns the
 * binding generated for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

public abstract class CreateQrFormBinding extends androidx.databinding.f_2 {
    /**
     * Not final. Changes go through setExpanded so that the change is recorded in the dirty flags.
     */
    public Boolean expanded;
    public final ConstraintLayout clAppStore;
    public final ConstraintLayout clGooglePlay;
    /**
     * Both sections are built from include slots, and each is null when its include is absent from
     * the inflated view.
     */
    public final GenerateQrBinding createField;
    public final GenerateQrBinding nameField;
    public final TextInputEditText edtApplicationType;
    public final TextInputEditText edtUrl;
    public final ImageView ivArrow;
    public final ImageView rbAppStore;
    public final ImageView rbGooglePlay;
    public final TextInputLayout textInputLayoutType;

    public CreateQrFormBinding(
            View root,
            ConstraintLayout clAppStore,
            ConstraintLayout clGooglePlay,
            GenerateQrBinding createField,
            GenerateQrBinding nameField,
            TextInputEditText edtApplicationType,
            TextInputEditText edtUrl,
            ImageView ivArrow,
            ImageView rbAppStore,
            ImageView rbGooglePlay,
            TextInputLayout textInputLayoutType) {
        super(root, 0, null);
        this.clAppStore = clAppStore;
        this.clGooglePlay = clGooglePlay;
        this.createField = createField;
        this.nameField = nameField;
        this.edtApplicationType = edtApplicationType;
        this.edtUrl = edtUrl;
        this.ivArrow = ivArrow;
        this.rbAppStore = rbAppStore;
        this.rbGooglePlay = rbGooglePlay;
        this.textInputLayoutType = textInputLayoutType;
    }

    public abstract void setExpanded(Boolean expanded);

    public static final int defaultFlags = 0;

    /**
     * When attachToParent is true the inflated root is added to parent; otherwise parent only
     * supplies layout parameters. The generic return of DataBindingUtil.inflate is taken as
     * CreateQrFormBinding.
     */
    public static CreateQrFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_application_create_qr, parent, attachToParent);
    }
}
