/*
 * Binds a form layout with several coin option rows (clBitcoin, clDash and others), coin type,
 * address and amount fields, and an arrow icon driven by an expanded value. The constructor maps
 * the view tree into a 31-slot array using viewIdIndexes, passes chosen slots to ConfirmBinding,
 * and wraps slots 4 and 3 with GenerateQrBinding.bindGenerate and bindCounter. dirtyFlags tracks
 * pending work: setExpanded raises bit 1, construction leaves bit 2, and i() consumes both to
 * choose the up or down arrow drawable.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class QrCryptoBinding extends ConfirmBinding {
    /**
     * Maps each view ID to its slot in the bindings array. The highest index is 30, which is why
     * the array has 31 slots. Slots 0 to 2 have no entry here, yet they are read as the
     * NestedScrollView, the LinearLayout and an ImageView.
     */
    public static final SparseIntArray viewIdIndexes;

    /**
     * Bit 1 marks a new expanded value and bit 2 the initial bind. i(), l() and setExpanded access
     * it under synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray indexes = new SparseIntArray();
        viewIdIndexes = indexes;
        indexes.put(R.id.commanQrNameField, 3);
        indexes.put(R.id.commanCreateQrField, 4);
        indexes.put(R.id.clBitcoin, 5);
        indexes.put(R.id.tvBitcoin, 6);
        indexes.put(R.id.rbBitcoin, 7);
        indexes.put(R.id.clEthereun, 8);
        indexes.put(R.id.tvEthereun, 9);
        indexes.put(R.id.rbEthereun, 10);
        indexes.put(R.id.btnEvent, 11);
        indexes.put(R.id.btnUrl, 12);
        indexes.put(R.id.clElrond, 13);
        indexes.put(R.id.tvElrond, 14);
        indexes.put(R.id.rbElrond, 15);
        indexes.put(R.id.clLitecoin, 16);
        indexes.put(R.id.tvLitecoin, 17);
        indexes.put(R.id.rbLitecoin, 18);
        indexes.put(R.id.clDash, 19);
        indexes.put(R.id.tvDash, 20);
        indexes.put(R.id.rbDash, 21);
        indexes.put(R.id.clLitecoin1, 22);
        indexes.put(R.id.tvLitecoin1, 23);
        indexes.put(R.id.rbLitecoin1, 24);
        indexes.put(R.id.textInputLayoutType, 25);
        indexes.put(R.id.edtCoinType, 26);
        indexes.put(R.id.textInputLayout, 27);
        indexes.put(R.id.edtAddress, 28);
        indexes.put(R.id.textInputLayoutAmount, 29);
        indexes.put(R.id.edtAmount, 30);
    }

    public QrCryptoBinding(final View view) {
        // The layout's views are mapped first so they can be handed to the superclass.
        this(view, androidx.databinding.f_2.o(view, 31, viewIdIndexes));
    }

    private QrCryptoBinding(final View view, final Object[] bindings) {
        // Slots 4 and 3 are wrapped only when present, so a layout without them gives null
        // sub-bindings. If a section is present but lacks one of its children, the factory throws.
        super(view, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[16], bindings[4] != null ? GenerateQrBinding.bindGenerate((View) bindings[4]) : null, bindings[3] != null ? GenerateQrBinding.bindCounter((View) bindings[3]) : null, (TextInputEditText) bindings[28], (TextInputEditText) bindings[30], (TextInputEditText) bindings[26], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[21], (ImageView) bindings[15], (ImageView) bindings[10], (ImageView) bindings[18]);
        // Starts with all bits set, then is narrowed to 2 under the lock below, leaving only the
        // initial-bind bit for i().
        dirtyFlags = -1L;
        arrowIcon.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        p();
    }

    /**
     * Takes a copy of dirtyFlags and clears it under the lock, then works only on the local copy.
     * When bit 1 or bit 2 is set, it loads ic_up_arrow_small if q returns true for expanded, and
     * ic_down_arrow_small otherwise. Example: right after construction flags is 2 and 3 & 2 = 2,
     * so the arrow is set even if setExpanded was never called.
     */
    @Override
    public final void i() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean isExpanded = expanded;
        // Refresh the arrow when the state changed or on the first bind.
        long changed = 3L & flags;
        boolean hasChange = changed != 0L;
        Drawable arrow = null;
        if (hasChange) {
            boolean up = androidx.databinding.f_2.q(isExpanded);
            if (changed != 0L) {
                long branchFlag;
                if (up) {
                    branchFlag = 8L;
                } else {
                    branchFlag = 4L;
                }
                flags |= branchFlag;
            }
            if (up) {
                arrow = AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.ic_up_arrow_small);
            } else {
                arrow = AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.ic_down_arrow_small);
            }
        }
        // Uses the same mask as changed, so the drawable is applied exactly when it was computed,
        // and a pending bit always replaces the icon.
        if ((flags & 3L) != 0L) {
            arrowIcon.setImageDrawable(arrow);
        }
    }

    /**
     * Reports true while any bit of dirtyFlags is set, meaning a change or the initial bind has
     * not yet been consumed by i().
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Raises bit 1 on every call, even when the value is unchanged. The value is stored before the
     * flag is raised.
     */
    @Override
    public final void setExpanded(Boolean value) {
        expanded = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        d();
        p();
    }
}
