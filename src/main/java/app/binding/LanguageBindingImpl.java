/*
 * Concrete binding for the language screen that fills the base fields from a 7-slot array. The
 * included section in slot 2 is wrapped in OnboardingAdBinding when present, and the root is
 * tagged with this binding. i() only clears the dirty flags and l() reports whether any remain,
 * since the class binds no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class LanguageBindingImpl extends LanguageBinding {

    /**
     * Covers slots 2 to 6. Slot 0 is the root ConstraintLayout and slot 1 the frame layout, both
     * read directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layouinclude, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvSelectLanguage, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.rvViewLanguage, 6);
    }

    public long mDirtyFlags;

    public LanguageBindingImpl(View root) {
        // 7 slots cover indices 0 through 6.
        this(root, androidx.databinding.f_2.o(root, 7, sViewsWithIds));
    }

    private LanguageBindingImpl(View root, Object[] bindings) {
        // Slot 5, registered as btnDone, is cast to TextView and stored as titleText. Slot 4
        // becomes subtitleText.
        super(root, (TextView) bindings[5], (bindings[2] != null) ?
                OnboardingAdBinding.bind((View) bindings[2]) : null, (FrameLayout) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Type-checked only; not kept as a field.
        RelativeLayout toolbar = (RelativeLayout) bindings[3];
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value keeps l() true until the first i() call clears it.
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public void i() {
        // Nothing to write into views, so the pass only resets the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
