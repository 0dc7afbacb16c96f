/*
 * Concrete binding for a slider item: one ShapeableImageView in slot 1 under a ConstraintLayout
 * root in slot 0. It tags the root with itself. With no bound values, i() only clears the dirty
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class SliderItemBindingImpl extends ShapeableImageBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSlider, 1);
    }

    public long mDirtyFlags;

    public SliderItemBindingImpl(View root) {
        // Two slots: 0 for the root and 1 for the image.
        this(root, androidx.databinding.f_2.o(root, 2, sViewsWithIds));
    }

    private SliderItemBindingImpl(View root, Object[] bindings) {
        super(root, (ShapeableImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so l() reports pending work until i() clears it.
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public void i() {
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
