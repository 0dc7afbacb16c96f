/*
 * Concrete binding for the application QR form that keeps the arrow image in step with the
 * expanded value. The constructor fills the base fields from a 17-slot array, wraps the two
 * include slots in GenerateQrBinding, clears tags and sets dirty bit 2. setExpanded stores the
 * value and sets bit 1. i() then takes and clears the flags under the lock and, when bit 1 or 2 is
 * set, picks the up or down arrow drawable and applies it.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class CreateQrFormBindingImpl extends CreateQrFormBinding {

    /**
     * Covers slots 3 to 16. Slots 0, 1 and 2 are the root ScrollView, a LinearLayout and the arrow
     * image, which the constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.commanQrNameField, 3);
        sViewsWithIds.put(R.id.commanCreateQrField, 4);
        sViewsWithIds.put(R.id.clGooglePlay, 5);
        sViewsWithIds.put(R.id.tvGooglePlay, 6);
        sViewsWithIds.put(R.id.rbGooglePlay, 7);
        sViewsWithIds.put(R.id.clAppStore, 8);
        sViewsWithIds.put(R.id.tvAppStore, 9);
        sViewsWithIds.put(R.id.rbAppStore, 10);
        sViewsWithIds.put(R.id.btnEvent, 11);
        sViewsWithIds.put(R.id.btnUrl, 12);
        sViewsWithIds.put(R.id.textInputLayoutType, 13);
        sViewsWithIds.put(R.id.edtApplicationType, 14);
        sViewsWithIds.put(R.id.textInputLayout, 15);
        sViewsWithIds.put(R.id.edtUrl, 16);
    }

    public long mDirtyFlags;

    public CreateQrFormBindingImpl(View root) {
        // 17 slots cover indices 0 through 16.
        this(root, androidx.databinding.f_2.o(root, 17, sViewsWithIds));
    }

    private CreateQrFormBindingImpl(View root, Object[] bindings) {
        // The includes in slots 4 and 3 are wrapped only when present, and null is passed
        // otherwise. Every other slot is cast directly, so a view of the wrong type throws
        // ClassCastException here.
        super(root,
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[5],
                (bindings[4] != null) ? GenerateQrBinding.bindGenerate((View) bindings[4]) : null,
                (bindings[3] != null) ? GenerateQrBinding.bindCounter((View) bindings[3]) : null,
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[16],
                (ImageView) bindings[2],
                (ImageView) bindings[10],
                (ImageView) bindings[7],
                (TextInputLayout) bindings[13]);
        this.mDirtyFlags = -1L;
        // Type-checked only; not kept as fields.
        AppCompatButton btnEvent = (AppCompatButton) bindings[11];
        AppCompatButton btnUrl = (AppCompatButton) bindings[12];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[15];
        TextInputLayout textInputLayoutType = (TextInputLayout) bindings[13];
        TextView tvAppStore = (TextView) bindings[9];
        TextView tvGooglePlay = (TextView) bindings[6];
        this.ivArrow.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view's tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial state, so the first i() pass applies an arrow even if
            // setExpanded was never called.
            mDirtyFlags = 2L;
        }
        p();
    }

    @Override
    public void i() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked block. A concurrent setExpanded then sets
        // its bit on the fresh zero and is handled by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean expanded = this.expanded;
        // Mask 3 covers bit 1 from setExpanded and bit 2 from the constructor. For example, flags
        // of 2 give 2 & 3 = 2, so the arrow is refreshed.
        long expandedChanged = dirtyFlags & 3L;
        Drawable arrowDrawable;
        if (expandedChanged != 0L) {
            boolean isExpanded = androidx.databinding.f_2.q(expanded);
            if (expandedChanged != 0L) {
                // Records the chosen branch in the local copy, 8 for expanded and 4 for collapsed.
                // The later test still uses mask 3.
                dirtyFlags |= isExpanded ? 8L : 4L;
            }
            Context context;
            int drawableId;
            // Expanded shows ic_up_arrow_small and collapsed shows ic_down_arrow_small. Both are
            // loaded with the arrow image's own Context.
            if (isExpanded) {
                context = this.ivArrow.getContext();
                drawableId = R.drawable.ic_up_arrow_small;
            } else {
                context = this.ivArrow.getContext();
                drawableId = R.drawable.ic_down_arrow_small;
            }
            // AppCompatResources.getDrawable resolves the resource, including vector drawables on
            // older platform versions.
            arrowDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            // With no relevant bit the drawable stays null, but the next check then skips
            // setImageDrawable, so the current icon is kept.
            arrowDrawable = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.ivArrow.setImageDrawable(arrowDrawable);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            // True while any bit is pending, including the -1 set early in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        d();
        p();
    }
}
