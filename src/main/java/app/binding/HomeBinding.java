/*
 * Binds the home layout. Fifteen ids map to slots 1 to 15 under a relative layout root at slot 0.
 * The private constructor passes six of them to the superclass: the continue button, three option
 * buttons, the swipe-hand image and its layout. It then tags the view with this binding, sets
 * dirty flag 1 and calls p(). i() clears the flag and l() tests it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class HomeBinding extends ButtonBarBinding {
    /**
     * Slot 0 is left for the root, so the mapped ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llmain, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.tvSubtitle, 3);
        sparseIntArray.put(R.id.btnCreateQr, 4);
        sparseIntArray.put(R.id.btnScanQrAndBarcode, 5);
        sparseIntArray.put(R.id.btnCreateAndScan, 6);
        sparseIntArray.put(R.id.ct_countinue, 7);
        sparseIntArray.put(R.id.ivSelectorOne, 8);
        sparseIntArray.put(R.id.ivSelectorTwo, 9);
        sparseIntArray.put(R.id.ivSelectorThree, 10);
        sparseIntArray.put(R.id.btnContinue, 11);
        sparseIntArray.put(R.id.llAdAndHandAnim, 12);
        sparseIntArray.put(R.id.llHandAnimation, 13);
        sparseIntArray.put(R.id.ivSwipeHandAni, 14);
        sparseIntArray.put(R.id.tvSwipeLeft, 15);
    }

    public HomeBinding(View view) {
        // 16 is the highest slot, 15, plus the root.
        this(view, f_2.o(view, 16, sViewsWithIds));
    }

    private HomeBinding(View view, Object[] bindings) {
        // The order is slot 11 (continue) first, then create-and-scan (6), create (4), scan (5),
        // hand image (14) and hand layout (13). The four buttons share one type, so a mix-up would
        // compile but wire the wrong button.
        super(view, (AppCompatButton) bindings[11],
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5],
                (ImageView) bindings[14],
                (LinearLayout) bindings[13]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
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
            // Returns true from construction until i() resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
