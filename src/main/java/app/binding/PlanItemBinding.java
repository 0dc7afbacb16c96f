/*
 * Abstract base for the plan-row data binding: it holds the row's seven views and a
 * PremiumPlanModel slot, and leaves setPlan to the concrete subclass that DataBindingUtil creates
 * in inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.qrcodegeneratorscanner.model.PremiumPlanModel;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the phase_3_item_plan data binding: one plan row filled from mPlan.
 */
public abstract class PlanItemBinding extends androidx.databinding.f_2 {
    public final ImageView planIcon;
    public final TextView planDetails;
    public final TextView planPrice;
    public final TextView planTitle;
    public final TextView planValidity;
    public final TextView recommendedBadge;
    public final TextView saveLabel;
    protected PremiumPlanModel mPlan;

    public PlanItemBinding(View root, ImageView planIcon, TextView planDetails, TextView planPrice, TextView planTitle, TextView planValidity, TextView recommendedBadge, TextView saveLabel) {
        super(root, 0, null);
        this.planIcon = planIcon;
        this.planDetails = planDetails;
        this.planPrice = planPrice;
        this.planTitle = planTitle;
        this.planValidity = planValidity;
        this.recommendedBadge = recommendedBadge;
        this.saveLabel = saveLabel;
    }

    public abstract void setPlan(PremiumPlanModel plan);

    /**
     * Returns null until a subclass implementation of setPlan assigns mPlan.
     */
    public PremiumPlanModel getPlan() {
        return mPlan;
    }

    public static PlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unlike the view bindings, attachToParent goes straight to DataBindingUtil, which attaches
     * the view itself and still returns the binding rather than the parent; the binding type is
     * inferred from this method's return type.
     */
    public static PlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.phase_3_item_plan, parent, attachToParent);
    }
}
