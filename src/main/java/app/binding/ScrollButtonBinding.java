/*
 * Holds a ScrollView root, a MaterialButton and a nested GenerateQrBinding. getRoot returns the
 * ScrollView, and the nested binding's views are reached only through contentBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

public final class ScrollButtonBinding implements z1.a
{
    public final ScrollView rootView;
    public final MaterialButton button;
    public final GenerateQrBinding contentBinding;
    
    public ScrollButtonBinding(final ScrollView rootView, final MaterialButton button, final GenerateQrBinding contentBinding) {
        this.rootView = rootView;
        this.button = button;
        this.contentBinding = contentBinding;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
