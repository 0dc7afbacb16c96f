/*
 * Binds a permission dialog whose title, subtext and allow and deny buttons map to slots 1 to 4
 * under a linear layout root. The private constructor reads only slot 0, clearing its tag, and
 * passes 0 and null to BaseDialogBinding. It then tags the view with this binding, sets dirty flag
 * 1 and calls p(). i() clears the flag and l() tests it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class PermissionDialogBinding extends BaseDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sparseIntArray.put(R.id.tvSubText, 2);
        sparseIntArray.put(R.id.btnAllow, 3);
        sparseIntArray.put(R.id.btnDeny, 4);
    }

    public PermissionDialogBinding(View view) {
        // 5 is the highest slot, 4, plus the root.
        this(view, f_2.o(view, 5, sViewsWithIds));
    }

    private PermissionDialogBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock that i() and l() share, before p() runs.
            this.mDirtyFlags = 1L;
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
            // Non-zero from construction until i() clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
