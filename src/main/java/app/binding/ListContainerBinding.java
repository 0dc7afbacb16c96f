/*
 * Groups a RelativeLayout root with a RecyclerView and a nested MainHeaderBinding. getRoot returns
 * the RelativeLayout, not the nested binding's root, so the nested views are reached through
 * contentBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding implements z1.a
{
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final MainHeaderBinding contentBinding;
    
    public ListContainerBinding(final RelativeLayout rootView, final RecyclerView recyclerView, final MainHeaderBinding contentBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
