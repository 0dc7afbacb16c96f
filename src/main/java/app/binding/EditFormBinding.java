/*
 * Abstract binding for a contact-style edit form. It holds save, cancel and delete buttons, a
 * title, four GenerateQrBinding option rows, thirteen TextInputEditText inputs and an error view,
 * all set once in the constructor. The only mutable member is expanded. How expanded affects the
 * views is left to each subclass through setExpanded.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditFormBinding extends androidx.databinding.f_2 {

    public static final int LOCAL_FIELD_COUNT;

    /**
     * A boxed Boolean, so null is a separate value from false; like any object field it starts as
     * null.
     */
    public Boolean expanded;

    public final AppCompatButton saveButton;

    public final AppCompatButton cancelButton;

    public final TextView titleView;

    public final Button deleteButton;

    /**
     * The four option rows are nested bindings, not views, and are stored exactly as passed.
     */
    public final GenerateQrBinding optionOne;

    public final GenerateQrBinding optionTwo;

    public final GenerateQrBinding optionThree;

    public final GenerateQrBinding optionFour;

    /**
     * The thirteen inputs arrive as one unbroken run of same-typed arguments. Their order at the
     * call site decides which field gets which view, and the compiler cannot catch a swap.
     */
    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText companyInput;

    public final TextInputEditText websiteInput;

    public final TextInputEditText titleInput;

    public final TextInputEditText noteInput;

    public final TextInputEditText cityInput;

    public final TextInputEditText zipInput;

    public final TextInputEditText stateInput;

    public final TextInputEditText countryInput;

    public final TextInputEditText faxInput;

    public final TextView errorView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Performs no checks; each argument is assigned by reference to the field of the same name,
     * and the expanded field is left untouched.
     */
    public EditFormBinding(View view, AppCompatButton saveButton, AppCompatButton cancelButton, TextView titleView, Button deleteButton, GenerateQrBinding optionOne, GenerateQrBinding optionTwo, GenerateQrBinding optionThree, GenerateQrBinding optionFour, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText companyInput, TextInputEditText websiteInput, TextInputEditText titleInput, TextInputEditText noteInput, TextInputEditText cityInput, TextInputEditText zipInput, TextInputEditText stateInput, TextInputEditText countryInput, TextInputEditText faxInput, TextView errorView) {
        super(view, 0, null);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.deleteButton = deleteButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.companyInput = companyInput;
        this.websiteInput = websiteInput;
        this.titleInput = titleInput;
        this.noteInput = noteInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.faxInput = faxInput;
        this.errorView = errorView;
    }

    /**
     * Abstract, so each subclass decides how the value reaches the views; the parameter accepts
     * null as well as true and false.
     */
    public abstract void setExpanded(Boolean expanded);

}
