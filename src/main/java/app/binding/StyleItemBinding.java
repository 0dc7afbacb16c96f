/*
 * Binds a style list item with one text view at slot 1 under a constraint layout root. The private
 * constructor passes that text view to StyleBindingBase, clears the root's tag, tags the view with
 * this binding, sets dirty flag 2 and calls p(). i() clears the flag and l() tests it under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class StyleItemBinding extends StyleBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvStyle, 1);
    }

    public StyleItemBinding(View view) {
        // 2 is slot 1 plus the root.
        this(view, f_2.o(view, 2, sViewsWithIds));
    }

    private StyleItemBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is 2, not 1, and l() treats any non-zero value the same.
            this.mDirtyFlags = 2L;
        }
        p();
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
