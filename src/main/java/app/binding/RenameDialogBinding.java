/*
 * Inflates the rename dialog and gathers its button, text input and icon into one holder whose
 * root field is named rootLayout. Both inflate overloads end in bind, which throws with the
 * resource name of the first view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the rename_dialog layout.
 */
public final class RenameDialogBinding implements z1.a {
    public final LinearLayout rootLayout;
    public final AppCompatButton primaryButton;
    public final TextInputEditText input;
    public final ImageView icon;

    public RenameDialogBinding(LinearLayout rootLayout, AppCompatButton primaryButton, TextInputEditText input, ImageView icon) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.input = input;
        this.icon = icon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static RenameDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RenameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here and applied by hand, so bind always receives the
        // inflated root, never the parent.
        View root = inflater.inflate(R.layout.rename_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RenameDialogBinding bind(View rootLayout) {
        int id;
        // The lookup order is primaryButton, input, icon, and id is set before each search, so
        // after a break it names the failing view; with input and icon both missing, the message
        // names input.
        missingId: {
            id = R.id.primaryButton;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootLayout, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.input;
            TextInputEditText input = ViewBindings.findChildViewById(rootLayout, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootLayout, id);
            if (icon == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new RenameDialogBinding((LinearLayout) rootLayout, primaryButton, input, icon);
        }
        String resourceName = rootLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
