/*
 * Holds the pet form's views under a NestedScrollView root: six text inputs, two ConstraintLayout
 * containers, two ImageViews, and two nested GenerateQrBinding objects for included sub-layouts.
 * Every field is final and set only by the constructor, which checks nothing, so a null argument
 * stays null in its field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the fragment_pet_id_tag_create_qr layout, as its binder looks them up.
 */
public final class FragmentPetFormBinding implements z1.a {
    public final NestedScrollView rootView;
    public final ConstraintLayout clFemale;
    public final ConstraintLayout clMale;
    /**
     * The constructor takes commanCreateQrField before commanQrNameField, the reverse of
     * EmailFormBinding. Both are GenerateQrBinding, so swapped arguments still compile.
     */
    public final GenerateQrBinding commanCreateQrField;
    public final GenerateQrBinding commanQrNameField;
    public final TextInputEditText edtAddress;
    public final TextInputEditText edtPetBirthDate;
    public final TextInputEditText edtPetBreed;
    public final TextInputEditText edtPetColor;
    public final TextInputEditText edtPetIdTag;
    public final TextInputEditText edtPetName;
    /**
     * Typed as ImageView, so these two carry no checked state; isChecked and setChecked are not
     * available on them.
     */
    public final ImageView rbFemale;
    public final ImageView rbMale;

    public FragmentPetFormBinding(NestedScrollView rootView, ConstraintLayout clFemale, ConstraintLayout clMale, GenerateQrBinding commanCreateQrField, GenerateQrBinding commanQrNameField, TextInputEditText edtAddress, TextInputEditText edtPetBirthDate, TextInputEditText edtPetBreed, TextInputEditText edtPetColor, TextInputEditText edtPetIdTag, TextInputEditText edtPetName, ImageView rbFemale, ImageView rbMale) {
        this.rootView = rootView;
        this.clFemale = clFemale;
        this.clMale = clMale;
        this.commanCreateQrField = commanCreateQrField;
        this.commanQrNameField = commanQrNameField;
        this.edtAddress = edtAddress;
        this.edtPetBirthDate = edtPetBirthDate;
        this.edtPetBreed = edtPetBreed;
        this.edtPetColor = edtPetColor;
        this.edtPetIdTag = edtPetIdTag;
        this.edtPetName = edtPetName;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
