/*
 * Stores view references handed in by its caller, including a CountryCodePicker, two text input
 * fields and two nested GenerateQrBinding objects. getRoot returns the NestedScrollView root. No
 * lookup or check happens here, so each field holds exactly its constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Holds the views of the fragment_whats_app_create_qr layout, as its binder looks them up.
 */
public final class NotesBinding implements z1.a {
    public final NestedScrollView rootView;
    public final CountryCodePicker ccp;
    public final GenerateQrBinding commanCreateQrField;
    public final GenerateQrBinding commanQrNameField;
    public final TextView countText;
    public final TextInputEditText edtSmsSubject;
    public final TextInputEditText edtWhatsAppNumber;
    public final LinearLayout llPhone;
    public final TextInputLayout inputContainer;

    /**
     * commanCreateQrField and commanQrNameField share a type, as do edtSmsSubject and
     * edtWhatsAppNumber, so argument order alone decides which view each field holds.
     */
    public NotesBinding(NestedScrollView rootView, CountryCodePicker ccp, GenerateQrBinding commanCreateQrField, GenerateQrBinding commanQrNameField, TextView countText, TextInputEditText edtSmsSubject, TextInputEditText edtWhatsAppNumber, LinearLayout llPhone, TextInputLayout inputContainer) {
        this.rootView = rootView;
        this.ccp = ccp;
        this.commanCreateQrField = commanCreateQrField;
        this.commanQrNameField = commanQrNameField;
        this.countText = countText;
        this.edtSmsSubject = edtSmsSubject;
        this.edtWhatsAppNumber = edtWhatsAppNumber;
        this.llPhone = llPhone;
        this.inputContainer = inputContainer;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
