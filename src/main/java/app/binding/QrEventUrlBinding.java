/*
 * Binds a meeting-link form layout with Google Meet and Zoom rows, an application-type field, a
 * URL field and an arrow icon driven by a checked value. The constructor maps the view tree into a
 * 17-slot array, passes chosen slots to TextInputFormBinding, and wraps slots 4 and 3 with
 * GenerateQrBinding when they are present. setChecked raises bit 1 of dirtyFlags, construction
 * leaves bit 2, and i() uses either bit to switch ivEmailIcon between the up and down small arrow
 * drawables.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class QrEventUrlBinding extends TextInputFormBinding {
    /**
     * Slot indexes run up to 16, so the array has 17 entries. Slots 0 to 2 have no entry here, yet
     * they are read as the ScrollView, the LinearLayout and an ImageView.
     */
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;

    static {
        SparseIntArray indexes = new SparseIntArray();
        viewIdIndexes = indexes;
        indexes.put(R.id.commanQrNameField, 3);
        indexes.put(R.id.commanCreateQrField, 4);
        indexes.put(R.id.clGoogleMeet, 5);
        indexes.put(R.id.tvGoogleMeet, 6);
        indexes.put(R.id.rbGoogleMeet, 7);
        indexes.put(R.id.clZoomLink, 8);
        indexes.put(R.id.tvZoomLink, 9);
        indexes.put(R.id.rbZoomLink, 10);
        indexes.put(R.id.btnEvent, 11);
        indexes.put(R.id.btnUrl, 12);
        indexes.put(R.id.textInputLayoutType, 13);
        indexes.put(R.id.edtApplicationType, 14);
        indexes.put(R.id.textInputLayout, 15);
        indexes.put(R.id.edtUrl, 16);
    }

    public QrEventUrlBinding(final View view) {
        // The layout's views are mapped first so they can be handed to the superclass.
        this(view, androidx.databinding.f_2.o(view, 17, viewIdIndexes));
    }

    private QrEventUrlBinding(final View view, final Object[] bindings) {
        // The null checks on slots 3 and 4 let either section be absent, in which case the
        // superclass receives null for it.
        super(view, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8], bindings[4] != null ? GenerateQrBinding.bindGenerate((View) bindings[4]) : null, bindings[3] != null ? GenerateQrBinding.bindCounter((View) bindings[3]) : null, (TextInputEditText) bindings[14], (TextInputEditText) bindings[16], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[10]);
        dirtyFlags = -1L;
        ivEmailIcon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first i() set the arrow even if setChecked is never called.
            dirtyFlags = 2L;
        }
        p();
    }

    /**
     * Example: setChecked followed by i() gives flags 1, and 3 & 1 = 1, so the drawable is chosen
     * from q's result for checked. If setChecked runs before the first i(), flags is 3 and the
     * arrow is still set only once.
     */
    @Override
    public final void i() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean isChecked = checked;
        // Refresh the arrow when the state changed or on the first bind.
        long changed = 3L & flags;
        boolean hasChange = changed != 0L;
        Drawable arrow = null;
        if (hasChange) {
            boolean up = androidx.databinding.f_2.q(isChecked);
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
                arrow = AppCompatResources.getDrawable(ivEmailIcon.getContext(), R.drawable.ic_up_arrow_small);
            } else {
                arrow = AppCompatResources.getDrawable(ivEmailIcon.getContext(), R.drawable.ic_down_arrow_small);
            }
        }
        if ((flags & 3L) != 0L) {
            ivEmailIcon.setImageDrawable(arrow);
        }
    }

    /**
     * True while a setChecked change or the initial bind is waiting for i().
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
     * Raises bit 1 on every call, even when the value is the same as before.
     */
    @Override
    public final void setChecked(Boolean value) {
        checked = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        d();
        p();
    }
}
