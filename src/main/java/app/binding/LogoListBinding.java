/*
 * Binds a layout whose only tracked child is the rvLogos RecyclerView. It holds no model, so a
 * pass of i() only clears the pending flags the constructor set.
 */
package app.binding;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class LogoListBinding extends SingleViewBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvLogos, 1);
    }

    public LogoListBinding(@androidx.annotation.NonNull android.view.View root) {
        // Uses two slots: the root LinearLayout at 0 and rvLogos at 1, which becomes the
        // superclass's logoList.
        this(root, androidx.databinding.f_2.o(root, 2, sViewsWithIds));
    }
    private LogoListBinding(android.view.View root, java.lang.Object[] bindings) {
        super(root, (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // l() reports true after construction until i() clears this bit.
                mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
