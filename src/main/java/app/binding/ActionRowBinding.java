/*
 * Holds the views of an action row: a root layout, a primary button, a view stored as input and an
 * icon, plus a layoutType number for callers to branch on. Both constructors fill the same final
 * fields. One takes layoutType from the caller, and the other fixes it at 2 and takes a
 * TextInputEditText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

public final class ActionRowBinding implements z1.a {

    // 2 for the layout whose input is a text field
    public final int layoutType;
    public final LinearLayout rootLayout;
    public final AppCompatButton primaryButton;
    public final TextView input;
    public final ImageView icon;

    public ActionRowBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton secondaryButton, ImageView imageView, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = linearLayout;
        this.primaryButton = appCompatButton;
        // input is typed as TextView, so it can hold this AppCompatButton, because AppCompatButton
        // extends TextView.
        this.input = secondaryButton;
        this.icon = imageView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public ActionRowBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, TextInputEditText nullTextView, ImageView imageView) {
        this.layoutType = 2;
        this.rootLayout = linearLayout;
        this.primaryButton = appCompatButton;
        this.input = nullTextView;
        this.icon = imageView;
    }

}
