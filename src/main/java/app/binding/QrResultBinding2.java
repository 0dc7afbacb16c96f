/*
 * Binds the scan-result screen. The id table maps slots 2 to 26, slot 0 is the relative layout
 * root, and slot 1 is a second relative layout with no id entry. The private constructor casts 15
 * slots to views, wraps toolbar slot 2 with MainHeaderBinding.bind or passes null when it is
 * absent, and clears the tags of slots 0 and 1. It then tags the view with this binding, sets
 * dirty flag 1 and calls p(). i() clears the flags and l() tests them under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class QrResultBinding2 extends QrResultBindingBase {
    /**
     * Starts at slot 2. Slot 1 has no id here but is still cast and has its tag cleared in the
     * constructor, so a null at that slot would fail at setTag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.ivQr, 3);
        sparseIntArray.put(R.id.llMain, 4);
        sparseIntArray.put(R.id.tvTitleType, 5);
        sparseIntArray.put(R.id.tvLink, 6);
        sparseIntArray.put(R.id.llBtnOperations, 7);
        sparseIntArray.put(R.id.llOpen, 8);
        sparseIntArray.put(R.id.ivLink, 9);
        sparseIntArray.put(R.id.btnTvLink, 10);
        sparseIntArray.put(R.id.llShare, 11);
        sparseIntArray.put(R.id.ivShare, 12);
        sparseIntArray.put(R.id.llCopy, 13);
        sparseIntArray.put(R.id.ivCopy, 14);
        sparseIntArray.put(R.id.llVcardOperation, 15);
        sparseIntArray.put(R.id.llAddToContact, 16);
        sparseIntArray.put(R.id.ivAddToContact, 17);
        sparseIntArray.put(R.id.btntvAddToContact, 18);
        sparseIntArray.put(R.id.llCall, 19);
        sparseIntArray.put(R.id.ivCall, 20);
        sparseIntArray.put(R.id.llMail, 21);
        sparseIntArray.put(R.id.ivMail, 22);
        sparseIntArray.put(R.id.llShareVacrd, 23);
        sparseIntArray.put(R.id.ivShareMail, 24);
        sparseIntArray.put(R.id.llCopyVcard, 25);
        sparseIntArray.put(R.id.ivCopyVcard, 26);
    }

    public QrResultBinding2(View view) {
        // 27 is the highest slot, 26, plus one.
        this(view, f_2.o(view, 27, sViewsWithIds));
    }

    private QrResultBinding2(View view, Object[] bindings) {
        // Arguments come in this order: the link button text (10), the link icon (9) and the QR
        // image (3), then ten operation layouts in slot order 16, 7, 19, 13, 25, 21, 8, 11, 23,
        // 15, then the header, and last the link (6) and type title (5) texts. All ten layouts
        // share one type, so a slot mix-up compiles but wires the wrong row.
        super(view, (TextView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[3],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[15],
                bindings[2] != null ? MainHeaderBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[6],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        ((RelativeLayout) bindings[1]).setTag((Object) null);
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
            // Any non-zero flag reports pending work, for example 1 right after construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
