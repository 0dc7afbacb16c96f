/*
 * Holds three views of one layout, a ConstraintLayout root, an AppCompatButton and a TextView,
 * fixed once by the constructor, with getRoot returning the root it was given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionTextBinding implements z1.a {

    public final ConstraintLayout rootLayout;

    public final AppCompatButton actionButton;

    public final TextView labelText;

    /**
     * No argument is checked, so a null root makes getRoot return null.
     */
    public ActionTextBinding(
            ConstraintLayout rootLayout,
            AppCompatButton actionButton,
            TextView labelText
    ) {
        this.rootLayout    = rootLayout;
        this.actionButton  = actionButton;
        this.labelText     = labelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
