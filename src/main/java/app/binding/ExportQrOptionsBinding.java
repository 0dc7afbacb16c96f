/*
 * Binds the export-format dialog layout. A static table maps view ids to slots 1 through 21. The
 * public constructor passes the view, a count of 22 and that table to f_2.o, then hands the
 * resulting array to the private constructor, which casts chosen slots into the superclass's view
 * fields. Construction then clears the root's tag, tags the view with this binding, marks it dirty
 * and calls p(). i() clears the dirty flags and l() reports whether any remain, and both work
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class ExportQrOptionsBinding extends DialogExportOptionsBinding {
    /**
     * Slot numbers here are the array indices the private constructor reads, and slot 0 holds the
     * root layout. Adding a view therefore needs a new id entry, a larger count and a new cast.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: -1 during construction, 1 once built, and 0 after i() runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCloseIcon, 1);
        sparseIntArray.put(R.id.tvExportQrAs, 2);
        sparseIntArray.put(R.id.tvExportQrSub, 3);
        sparseIntArray.put(R.id.tvPng, 4);
        sparseIntArray.put(R.id.rbPng, 5);
        sparseIntArray.put(R.id.dividerPng, 6);
        sparseIntArray.put(R.id.tvJpg, 7);
        sparseIntArray.put(R.id.rbJpg, 8);
        sparseIntArray.put(R.id.dividerJpg, 9);
        sparseIntArray.put(R.id.viewSvg, 10);
        sparseIntArray.put(R.id.tvSvg, 11);
        sparseIntArray.put(R.id.ivSvg, 12);
        sparseIntArray.put(R.id.rbSvg, 13);
        sparseIntArray.put(R.id.dividerSvg, 14);
        sparseIntArray.put(R.id.viewPdf, 15);
        sparseIntArray.put(R.id.tvPdf, 16);
        sparseIntArray.put(R.id.ivPdf, 17);
        sparseIntArray.put(R.id.rbPdf, 18);
        sparseIntArray.put(R.id.txtReward, 19);
        sparseIntArray.put(R.id.btnGenerateQr, 20);
        sparseIntArray.put(R.id.progressBar, 21);
    }

    public ExportQrOptionsBinding(View view) {
        // 22 is one more than the highest slot in the table, 21, so every mapped index fits.
        this(view, f_2.o(view, 22, sViewsWithIds));
    }

    private ExportQrOptionsBinding(View view, Object[] bindings) {
        // The superclass parameter order does not follow slot order: slot 20 (generate button)
        // comes first and slot 15 (PDF row) last. Each cast must match both the slot's view type
        // and its superclass position, and swapping two slots of the same type would still
        // compile.
        super(view, (AppCompatButton) bindings[20],
                (View) bindings[9],
                (View) bindings[6],
                (View) bindings[14],
                (ImageView) bindings[1],
                (ImageView) bindings[17],
                (ImageView) bindings[12],
                (ImageView) bindings[8],
                (ImageView) bindings[18],
                (ImageView) bindings[5],
                (ImageView) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[16],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[19],
                (LinearLayout) bindings[15]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        // Flag 1 is set under the same lock that i() and l() use, before p() is called.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final void i() {
        // Apart from resetting every bit to 0, i() does nothing in this binding.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // Any non-zero value counts as pending. For example, right after construction the
            // flags are 1 so l() returns true, and after i() they are 0 so it returns false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
