/*
 * Concrete binding for the onboarding continue screen. The public constructor collects the
 * layout's views into an 11-slot array through VIEW_ID_INDICES. The private constructor passes the
 * needed slots on to ContinueBaseBinding. No variables are bound, so dirtyFlags only marks that a
 * first pass is pending, and i just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class ContinueBinding extends ContinueBaseBinding {

    /**
     * Maps view ids to slots 2 to 10. Slots 0 and 1 have no entry, and the constructor reads them
     * as the root ConstraintLayout and the container FrameLayout.
     */
    public static final SparseIntArray VIEW_ID_INDICES;

    /**
     * This -1 is overwritten with 0x1 in the constructor body before p is called.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        sparseIntArray.put(R.id.layouinclude, 2);
        sparseIntArray.put(R.id.llmain, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.tvSubtitle, 5);
        sparseIntArray.put(R.id.ct_countinue, 6);
        sparseIntArray.put(R.id.ivSelectorOne, 7);
        sparseIntArray.put(R.id.ivSelectorTwo, 8);
        sparseIntArray.put(R.id.ivSelectorThree, 9);
        sparseIntArray.put(R.id.btnContinue, 10);
    }

    public ContinueBinding(View rootView) {
        // 11 slots cover indices 0 through 10, the highest being btnContinue.
        this(rootView, androidx.databinding.f_2.o(rootView, 11, VIEW_ID_INDICES));
    }

    private ContinueBinding(View rootView, Object[] bindings) {
        super(rootView, (AppCompatButton) bindings[10],
                bindings[2] != null ? OnboardingAdBinding.bind((View) bindings[2]) : null, (FrameLayout) bindings[1]);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // The flag is written under the instance lock, the same lock that i and l use to reset and
        // read it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
