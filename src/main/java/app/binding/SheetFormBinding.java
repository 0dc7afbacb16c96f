/*
 * Inflates the sheet form, with a title input and a description input each paired with a counter
 * text view, and binds the four into one holder. Both inflate overloads end in bind, which fails
 * with the resource name of the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the sheet_form layout.
 */
public final class SheetFormBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView titleCounter;
    public final TextView descriptionCounter;
    public final TextInputEditText descriptionField;
    public final TextInputEditText titleField;

    /**
     * Parameters run titleCounter, descriptionCounter, descriptionField, titleField; the two
     * TextViews and the two TextInputEditTexts can each be swapped without a compile error.
     */
    public SheetFormBinding(LinearLayout rootView, TextView titleCounter, TextView descriptionCounter, TextInputEditText descriptionField, TextInputEditText titleField) {
        this.rootView = rootView;
        this.titleCounter = titleCounter;
        this.descriptionCounter = descriptionCounter;
        this.descriptionField = descriptionField;
        this.titleField = titleField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SheetFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the return value as the root; attaching it afterwards lets
        // bind search from the root.
        View root = inflater.inflate(R.layout.sheet_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetFormBinding bind(View rootView) {
        int id;
        // id is reassigned before every search, so the exception below names exactly the view that
        // failed; with titleCounter and titleField both missing, titleCounter is reported because
        // it is checked first.
        missingId: {
            id = R.id.titleCounter;
            TextView titleCounter = ViewBindings.findChildViewById(rootView, id);
            if (titleCounter == null) {
                break missingId;
            }
            id = R.id.descriptionCounter;
            TextView descriptionCounter = ViewBindings.findChildViewById(rootView, id);
            if (descriptionCounter == null) {
                break missingId;
            }
            id = R.id.descriptionField;
            TextInputEditText descriptionField = ViewBindings.findChildViewById(rootView, id);
            if (descriptionField == null) {
                break missingId;
            }
            id = R.id.titleField;
            TextInputEditText titleField = ViewBindings.findChildViewById(rootView, id);
            if (titleField == null) {
                break missingId;
            }
            return new SheetFormBinding((LinearLayout) rootView, titleCounter, descriptionCounter, descriptionField, titleField);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
