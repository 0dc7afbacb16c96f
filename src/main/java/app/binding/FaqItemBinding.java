/*
 * Binds an FAQ row layout whose question, answer, arrow and ivView ids map to slots 1 to 4 under a
 * relative layout root. The private constructor passes those four views to the superclass, clears
 * the root's tag, tags the view with this binding, sets the dirty flags and calls p(). i() clears
 * the flags and l() tests them under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.f_2;

import com.codesgood.views.JustifiedTextView;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class FaqItemBinding extends JustifiedTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvFaqQuestion, 1);
        sparseIntArray.put(R.id.tvFaqAnswer, 2);
        sparseIntArray.put(R.id.ivFaqArrow, 3);
        sparseIntArray.put(R.id.ivView, 4);
    }

    public FaqItemBinding(View view) {
        this(view, f_2.o(view, 5, sViewsWithIds));
    }

    private FaqItemBinding(View view, Object[] bindings) {
        // Arguments go in slot order 3, 4, 2, 1, so the superclass receives the arrow, ivView, the
        // justified answer text and then the question text.
        super(view, (ImageView) bindings[3], (View) bindings[4], (JustifiedTextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 2 rather than 1, and since l() only tests for non-zero, either value reads
            // as pending.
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
