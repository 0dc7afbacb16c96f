/*
 * Adapts ViewDataBinding to abstract subclasses. The framework's executeBindings and
 * hasPendingBindings calls route into i and l, invalidateAll and p both schedule a rebind, and the
 * static helpers forward to ViewDataBinding's protected ones. Here setVariable and onFieldChange
 * always return false, so unless a subclass overrides them, no variable is accepted and no
 * observed field change triggers a rebind.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewDataBinding under the optimizer's short names. i/l are executeBindings/hasPendingBindings;
 * m = inflateInternal, o = mapBindings, q = safeUnbox, k = getColorFromResource (arguments swapped), p = requestRebind,
 * d = notifyPropertyChanged for all properties.
 */
public abstract class f_2 extends ViewDataBinding implements z1.a {

    protected f_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewDataBinding m(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static Object[] o(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Passes null for both the binding component and the include layouts; the returned array
        // has numBindings slots, one per mapped view.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static boolean q(Boolean value) {
        return safeUnbox(value);
    }

    public static int k(int colorRes, View view) {
        return getColorFromResource(view, colorRes);
    }

    public abstract void i();

    public abstract boolean l();

    public final void p() {
        requestRebind();
    }

    public final void d() {
        notifyChange();
    }

    @Override
    protected void executeBindings() {
        i();
    }

    @Override
    public boolean hasPendingBindings() {
        return l();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
