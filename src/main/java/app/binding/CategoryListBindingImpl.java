/*
 * Concrete binding for the category list layout. A static table gives each view ID a slot in an
 * 8-entry array, and the constructor casts those slots into the base class fields. It then tags
 * the root with this binding and marks it dirty. i() only clears the dirty flags and l() reports
 * whether any are set, so this class pushes no values into views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class CategoryListBindingImpl extends CategoryListBinding {

    /**
     * Gives each view ID its slot index from 1 to 7. Slot 0 is read as the root ConstraintLayout
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tvLoading, 2);
        sViewsWithIds.put(R.id.btnRetry1, 3);
        sViewsWithIds.put(R.id.tvRetry, 4);
        sViewsWithIds.put(R.id.rvViewCategory, 5);
        sViewsWithIds.put(R.id.noInternet, 6);
        sViewsWithIds.put(R.id.btnRetryNew, 7);
    }

    public long mDirtyFlags;

    public CategoryListBindingImpl(View root) {
        // The array size 8 is one more than the highest slot, 7, so every index read in the
        // constructor exists.
        this(root, androidx.databinding.f_2.o(root, 8, sViewsWithIds));
    }

    private CategoryListBindingImpl(View root, Object[] bindings) {
        // Each slot is cast straight to its expected type, so a view of another type with that ID
        // throws ClassCastException here.
        super(root, (AppCompatButton) bindings[3], (LinearLayout) bindings[6], (ProgressBar) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Type-checked only; not kept as a field.
        AppCompatButton btnRetryNew = (AppCompatButton) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding the root can get
        // it back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 written above, under the object lock. Any nonzero value makes l()
            // return true until i() runs.
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public void i() {
        synchronized (this) {
            // Clears the flags under the same lock the constructor uses. No view is updated
            // because this class declares no bound values.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the -1 set at the start of the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
