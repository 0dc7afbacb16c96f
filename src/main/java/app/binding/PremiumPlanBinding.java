/*
 * Binds a premium plan card to a PremiumPlanModel. setPlan() stores the model and raises bit 0x1,
 * and the constructor raises bit 0x2. A pass of i() takes and clears both bits, reads the plan's
 * text and its selected and recommended flags, and writes the card stroke, container background,
 * radio icon, badge visibility and the text fields. l() reports whether such a pass is pending,
 * and the plan details string fills both planDetails and planTitle.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class PremiumPlanBinding extends PlanItemBinding {

    /**
     * lltPriceView and guidelineTop get slots 10 and 11 but carry no expressions.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lltPriceView, 10);
        sViewsWithIds.put(R.id.guidelineTop, 11);
    }
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public PremiumPlanBinding(@androidx.annotation.NonNull android.view.View root) {
        // Uses twelve slots: 0 is the root, 1 and 2 are kept in this class, 3 to 9 go to the
        // superclass, and 10 and 11 are id-only views.
        this(root, androidx.databinding.f_2.o(root, 12, sViewsWithIds));
    }
    private PremiumPlanBinding(android.view.View root, java.lang.Object[] bindings) {
        super(root, (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.planIcon.setTag(null);
        this.planDetails.setTag(null);
        this.planPrice.setTag(null);
        this.planValidity.setTag(null);
        this.recommendedBadge.setTag(null);
        this.saveLabel.setTag(null);
        this.planTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first pass after construction styles the
                // card even when no plan has been set.
                mDirtyFlags = 0x2L;
        }
        p();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a setPlan() call made during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planPlanDetails = null;
        boolean planIsSelected = false;
        java.lang.String planPlanPrice = null;
        boolean planIsRecommended = false;
        java.lang.String planSavePer = null;
        java.lang.String planPlanValidity = null;
        int planIsRecommendedViewVISIBLEViewGONE = 0;
        int cardViewAndroidIsSelectedAndroidColorEditFocusedBorderAndroidColorTransparent = 0;
        int planContainerAndroidIsSelectedAndroidColorBgSelectedPremiumAndroidColorBgUnselectedPremium = 0;
        com.example.qrcodegeneratorscanner.model.PremiumPlanModel plan = mPlan;
        android.graphics.drawable.Drawable planIconAndroidIsSelectedAndroidDrawableIcRadioSelectPlanIconContextRIdDrawableIcRadioDefault = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null plan every string stays null and both flags stay false. This gives a
                // transparent stroke, the unselected background, ic_radio_default and a GONE
                // badge. A selected, recommended plan instead gets edt_focused_border,
                // bg_selected_premium, ic_radio_select and a VISIBLE badge.
                if (plan != null) {
                    // read plan.getPlanDetails()
                    planPlanDetails = plan.getPlanDetails();
                    // read plan.isSelected()
                    planIsSelected = plan.isSelected();
                    // read plan.getPlanPrice()
                    planPlanPrice = plan.getPlanPrice();
                    // read plan.isRecommended()
                    planIsRecommended = plan.isRecommended();
                    // read plan.getSavePer()
                    planSavePer = plan.getSavePer();
                    // read plan.getPlanValidity()
                    planPlanValidity = plan.getPlanValidity();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(planIsSelected) {
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(planIsRecommended) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read plan.isSelected() ? @color/edt_focused_border : @android:color/transparent
                cardViewAndroidIsSelectedAndroidColorEditFocusedBorderAndroidColorTransparent = ((planIsSelected) ? (androidx.databinding.f_2.k(R.color.edt_focused_border, mboundView1)) : (androidx.databinding.f_2.k(android.R.color.transparent, mboundView1)));
                // read plan.isSelected() ? @color/bg_selected_premium : @color/bg_unselected_premium
                planContainerAndroidIsSelectedAndroidColorBgSelectedPremiumAndroidColorBgUnselectedPremium = ((planIsSelected) ? (androidx.databinding.f_2.k(R.color.bg_selected_premium, mboundView2)) : (androidx.databinding.f_2.k(R.color.bg_unselected_premium, mboundView2)));



                // read plan.isSelected() ? @drawable/ic_radio_select : @drawable/ic_radio_default
                planIconAndroidIsSelectedAndroidDrawableIcRadioSelectPlanIconContextRIdDrawableIcRadioDefault = ((planIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(planIcon.getContext(), R.drawable.ic_radio_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(planIcon.getContext(), R.drawable.ic_radio_default)));


                // read plan.isRecommended() ? View.VISIBLE : View.GONE
                planIsRecommendedViewVISIBLEViewGONE = ((planIsRecommended) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when bit 0x1 or 0x2 was taken from mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setStrokeColor(cardViewAndroidIsSelectedAndroidColorEditFocusedBorderAndroidColorTransparent);
            // A new ColorDrawable is created on every pass that reaches this point.
            this.mboundView2.setBackground(new ColorDrawable(planContainerAndroidIsSelectedAndroidColorBgSelectedPremiumAndroidColorBgUnselectedPremium));
            this.planIcon.setImageDrawable(planIconAndroidIsSelectedAndroidDrawableIcRadioSelectPlanIconContextRIdDrawableIcRadioDefault);
            com.bumptech.glide.c_2.I(this.planDetails, planPlanDetails);
            com.bumptech.glide.c_2.I(this.planPrice, planPlanPrice);
            com.bumptech.glide.c_2.I(this.planValidity, planPlanValidity);
            this.recommendedBadge.setVisibility(planIsRecommendedViewVISIBLEViewGONE);
            com.bumptech.glide.c_2.I(this.saveLabel, planSavePer);
            // planTitle shows the same getPlanDetails() value as planDetails.
            com.bumptech.glide.c_2.I(this.planTitle, planPlanDetails);
        }
    }
    @Override
    public final void setPlan(com.example.qrcodegeneratorscanner.model.PremiumPlanModel plan) {
        // The model is stored before the flag is raised, so a pass that takes bit 0x1 reads the
        // new model through mPlan.
        this.mPlan = plan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        p();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
