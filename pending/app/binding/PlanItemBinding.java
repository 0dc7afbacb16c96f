package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the phase_3_item_plan data binding: one plan row.
 */
public abstract class PlanItemBinding extends androidx.databinding.f_2 {
    public final ImageView ivSelected;
    public final TextView tvDiscount;
    public final TextView tvPlanName;
    public final TextView tvPlanPrice;
    public final TextView tvPlanValidity;
    public final TextView tvPerWeek;
    public final TextView tvTrial;

    public PlanItemBinding(View root, ImageView ivSelected, TextView tvDiscount, TextView tvPlanName, TextView tvPlanPrice, TextView tvPlanValidity, TextView tvPerWeek, TextView tvTrial) {
        super(root, 0, null);
        this.ivSelected = ivSelected;
        this.tvDiscount = tvDiscount;
        this.tvPlanName = tvPlanName;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanValidity = tvPlanValidity;
        this.tvPerWeek = tvPerWeek;
        this.tvTrial = tvTrial;
    }

    public static PlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.phase_3_item_plan, parent, attachToParent);
    }
}
