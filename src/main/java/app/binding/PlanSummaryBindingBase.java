package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.f_2;

/**
 * Holds the six views of a plan summary row. It declares no bound variables, so subclasses add
 * them along with their update logic.
 */
public abstract class PlanSummaryBindingBase extends f_2 {

    /**
     * The image for the plan.
     */
    @NonNull
    public final ImageView planIcon;
    /**
     * The plan details title.
     */
    @NonNull
    public final TextView planDetails;
    /**
     * The plan price.
     */
    @NonNull
    public final TextView planPrice;
    /**
     * The plan validity.
     */
    @NonNull
    public final TextView planValidity;
    /**
     * The recommended badge for the plan.
     */
    @NonNull
    public final TextView recommendedBadge;
    /**
     * The discount label.
     */
    @NonNull
    public final TextView saveLabel;


    /**
     * Constructor for PlanSummaryBindingBase.
     *
     * @param root          the root view
     * @param planIcon      the plan icon
     * @param planDetails   the plan details
     * @param planPrice     the plan price
     * @param planValidity  the plan validity
     * @param recommendedBadge     the recommended badge
     * @param saveLabel     the discount label
     */
    public PlanSummaryBindingBase(View root, ImageView planIcon, TextView planDetails, TextView planPrice, TextView planValidity, TextView recommendedBadge, TextView saveLabel) {
        // Callers must pass non-null views; they are stored exactly as given.
        super(root, 0, null);
        this.planIcon = planIcon;
        this.planDetails = planDetails;
        this.planPrice = planPrice;
        this.planValidity = planValidity;
        this.recommendedBadge = recommendedBadge;
        this.saveLabel = saveLabel;

    }

}
