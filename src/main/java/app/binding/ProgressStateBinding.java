/*
 * Concrete binding for the loading row. The root LinearLayout sits at index 0, and the ProgressBar
 * and retry button at indices 1 and 2 go to ProgressRetryBinding. One dirty bit, 0x1, is raised at
 * construction and cleared by i() without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class ProgressStateBinding extends ProgressRetryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.retry, 2);
    }

    public long mDirtyFlags = -1L;

    public ProgressStateBinding(View root) {
        // 3 is one more than the highest mapped index, 2.
        this(root, f_2.o(root, 3, sViewsWithIds));
    }

    /**
     * If the layout lost either id, its slot would be null and the superclass field would be null,
     * since no check is made here.
     */
    private ProgressStateBinding(View root, Object[] bindings) {
        super(root
                , (ProgressBar) bindings[1]
                , (AppCompatButton) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only resets the flag so that l() turns false; no view changes.
     */
    @Override
    public final void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
