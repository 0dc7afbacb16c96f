/*
 * Data-binding object for a pricing card: it takes a slot array built from the inflated root,
 * hands slots 3 to 8 to the base class as the plan icon and text views, keeps the card and its
 * inner layout itself, and clears the tags of the bound views. mDirtyFlags is the pending-work
 * mask shared by the constructor, i() and l(), read and written under a lock on this. The
 * constructor marks bit 0x2 and calls p(); i() writes fixed values to the card whenever bit 0x1 or
 * 0x2 is pending.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.mbitqrco.qrcodegeneratorscanner.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class PriceCardBinding extends PlanSummaryBindingBase {

    /**
     * Maps two layout ids to array slots 9 and 10, beside slots 0 to 8 that the constructor reads
     * by position.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * Starts with every bit set; the constructor narrows it to 0x2 before its first p() call.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lltPriceView, 9);
        sViewsWithIds.put(R.id.guidelineTop, 10);
    }

    public PriceCardBinding(@NonNull View root) {
        // 11 is the slot count, one above the highest mapped slot, 10.
        this(root, androidx.databinding.f_2.o(root, 11, sViewsWithIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout, slot 1 the card and slot 2 its inner layout; the six
     * slots passed to super are cast to one ImageView and five TextViews, so the layout's views in
     * those slots must have those types.
     */
    private PriceCardBinding(@NonNull View root, Object[] bindings) {
        super(root,
                (ImageView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);

        this.layoutRoot = (ConstraintLayout) bindings[2];
        this.layoutRoot.setTag(null);

        this.planIcon.setTag(null);
        this.planDetails.setTag(null);
        this.planPrice.setTag(null);
        this.planValidity.setTag(null);
        this.recommendedBadge.setTag(null);
        this.saveLabel.setTag(null);

        // set view tag for binding
        root.setTag(R.id.dataBinding, this);

        // Bit 0x2 lies inside the 0x3 mask that i() tests, so the first pass writes every view.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        p();
    }

    @Override
    public final void i() {
        long flags;
        int strokeColor;
        String priceText;
        int badgeVisibility;
        Drawable iconDrawable;

        // Taking and clearing the flags in one locked step means a bit raised during the pass is
        // kept for the next one rather than lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bits 0x1 and 0x2 select the same branch, and the values it picks are constants, so every
        // pass that runs it writes identical results.
        long variableFlags = flags & 0x3L;
        if (variableFlags != 0) {
            if (variableFlags != 0) {
                flags |= 0x150L;
            }

            if ((flags & 0x3L) != 0) {
                flags |= 0x4L;
            }
            strokeColor = androidx.databinding.f_2.k(android.R.color.transparent, cardView);
            iconDrawable = AppCompatResources.getDrawable(planIcon.getContext(), R.drawable.radio_language_default);
            // planPrice receives the literal text (null), and the badge is hidden.
            priceText = "(null)";
            badgeVisibility = View.GONE;
        } else {
            // Placeholders only; the write block below is skipped when neither bit is set, so
            // these never reach the views.
            strokeColor = 0;
            badgeVisibility = 0;
            iconDrawable = null;
            priceText = null;
        }

        if ((flags & 0x3L) != 0) {
            this.cardView.setStrokeColor(strokeColor);
            this.layoutRoot.setBackground(null);
            this.planIcon.setImageDrawable(iconDrawable);
            com.bumptech.glide.c_2.I(this.planDetails, null);
            com.bumptech.glide.c_2.I(this.planPrice, priceText);
            com.bumptech.glide.c_2.I(this.planValidity, null);
            this.recommendedBadge.setVisibility(badgeVisibility);
            com.bumptech.glide.c_2.I(this.saveLabel, null);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
