/*
 * Keeps a dialog layout's FrameLayout root together with its image and edit text views, and
 * returns the frame as the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class DialogInputBinding implements z1.a {
    public final FrameLayout rootLayout;
    public final ImageView imageView;
    public final EditText editText;

    public DialogInputBinding(
            FrameLayout rootLayout,
            ImageView imageView,
            EditText editText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.editText = editText;
    }

    /**
     * Returns the outer frame, not either of the child views.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
