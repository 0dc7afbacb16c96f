/*
 * Concrete binding for an onboarding screen of eight category chips and a continue button. The
 * public constructor gathers 19 view slots through VIEW_ID_INDICES. The private constructor passes
 * them on to CreateQrOnBoardingBinding in that class's parameter order. No variables are bound, so
 * dirtyFlags only marks the pending first pass, and i clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class ShareOptionsBinding extends CreateQrOnBoardingBinding {

    /**
     * Ids fill slots 2 to 18. Slots 0 and 1 have no entry and are read as the root
     * ConstraintLayout and the container FrameLayout.
     */
    public static final SparseIntArray VIEW_ID_INDICES;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        sparseIntArray.put(R.id.layouinclude, 2);
        sparseIntArray.put(R.id.llmain, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.tvSubtitle, 5);
        sparseIntArray.put(R.id.chipContentSharing, 6);
        sparseIntArray.put(R.id.chipCalendar, 7);
        sparseIntArray.put(R.id.chipDocuments, 8);
        sparseIntArray.put(R.id.chipSocialSharing, 9);
        sparseIntArray.put(R.id.chipContactInfo, 10);
        sparseIntArray.put(R.id.chipPayment, 11);
        sparseIntArray.put(R.id.chipLocation, 12);
        sparseIntArray.put(R.id.chipBusiness, 13);
        sparseIntArray.put(R.id.ct_countinue, 14);
        sparseIntArray.put(R.id.ivSelectorOne, 15);
        sparseIntArray.put(R.id.ivSelectorTwo, 16);
        sparseIntArray.put(R.id.ivSelectorThree, 17);
        sparseIntArray.put(R.id.btnContinue, 18);
    }

    public ShareOptionsBinding(View rootView) {
        // 19 slots cover indices 0 through 18, the highest being btnContinue.
        this(rootView, androidx.databinding.f_2.o(rootView, 19, VIEW_ID_INDICES));
    }

    private ShareOptionsBinding(View rootView, Object[] bindings) {
        // The chips are passed as slots 13, 7, 10, 6, 8, 12, 11 and 9, an order that follows the
        // superclass parameters. Adding a chip means updating both the id map and this list.
        super(rootView, (AppCompatButton) bindings[18], (Chip) bindings[13], (Chip) bindings[7], (Chip) bindings[10],
                (Chip) bindings[6], (Chip) bindings[8], (Chip) bindings[12], (Chip) bindings[11], (Chip) bindings[9],
                bindings[2] != null ? OnboardingAdBinding.bind((View) bindings[2]) : null, (FrameLayout) bindings[1]);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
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
