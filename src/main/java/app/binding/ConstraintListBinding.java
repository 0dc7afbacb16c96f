/*
 * Holds a ConstraintLayout root and the RecyclerView inside it as final fields fixed at
 * construction, and getRoot hands back that same root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintListBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Both views are stored as given; neither is checked for null.
     */
    public ConstraintListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
