/*
 * Data-binding object for a layout holding one ShapeableImageView under a ConstraintLayout root:
 * the constructor reads slot 1 as the image, passes it to the base class, clears the root's tag
 * and stores itself in the dataBinding tag. It has no variables, so after the constructor marks
 * bit 0x2 and calls p(), i() just clears the flags and writes nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class ShapeImageBinding extends SingleViewBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public ShapeImageBinding(@NonNull View root) {
        // 2 covers slot 0, the root, and slot 1, the image mapped above.
        this(root, androidx.databinding.f_2.o(root, 2, sViewsWithIds));
    }

    private ShapeImageBinding(@NonNull View root, Object[] bindings) {
        super(root,
                (ShapeableImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // set view tag for binding
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        p();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
