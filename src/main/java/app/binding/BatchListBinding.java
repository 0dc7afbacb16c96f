/*
 * Holds typed references to a list screen's views, a button, a LinearLayout container and a
 * RecyclerView, under a ConstraintLayout root, so callers reach them without lookups. The caller
 * supplies every view to the constructor, and getRoot returns that root to whatever host attaches
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BatchListBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public BatchListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
                            @NonNull LinearLayout container, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same ConstraintLayout given to the constructor, typed as View as ViewBinding
     * requires.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
