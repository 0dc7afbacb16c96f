/*
 * Wraps a ConstraintLayout root and the RecyclerView it contains. The constructor stores the views
 * it is given without checking them, and getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding2 implements z1.a
{
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    
    public RecyclerListBinding2(final ConstraintLayout rootView, final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
