/*
 * Declares every view reference of the activity_premium data binding as a final field set once by
 * the constructor, with no bindable variables of its own. The header arrives as a nested
 * MainHeaderBinding in toolbar, so its views are reached through that object. The static inflate
 * pair hands creation to DataBindingUtil, which produces the concrete binding for this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the activity_premium data binding: the plan cards with their texts, the plan and slider lists, the header and the links.
 */
public abstract class BasePremiumBinding extends androidx.databinding.f_2 {
    /**
     * The declared types decide which API is available, whatever the prefixes say. btnClose and
     * tvtext are ImageViews, and btnRestore is a TextView.
     */
    public final ImageView btnClose;
    public final AppCompatButton btnContinue;
    public final MaterialCardView cardMonthly;
    public final MaterialCardView cardWeekly;
    public final MaterialCardView cardYearly;
    /**
     * image is a TabLayout, not an image view.
     */
    public final TabLayout image;
    public final RecyclerView rvImageSlider;
    public final RecyclerView rvPlans;
    public final MainHeaderBinding toolbar;
    public final TextView tvCancelAnyway;
    public final TextView tvContinue;
    public final TextView tvMonthlyInfo;
    public final TextView tvMonthlyPrice;
    public final TextView tvMonthlySubscription;
    public final TextView tvPrivacyPolicy;
    public final TextView tvTermsOfUse;
    public final TextView tvWeeklyInfo;
    public final TextView tvWeeklyPrice;
    public final TextView tvWeeklySubscription;
    public final TextView tvYearlyInfo;
    public final TextView tvYearlyPrice;
    public final TextView tvYearlySubscription;
    public final ImageView tvtext;
    public final TextView btnRestore;
    /**
     * These four are plain Views, so without a cast only general View methods, such as visibility
     * or animation, apply.
     */
    public final View viewDivider;
    public final View specialOfferView;
    public final View arrowView;
    public final View shakingView;

    /**
     * Arguments are stored by position. Swapping two of the same type, such as two of the many
     * TextViews, still compiles and silently binds the wrong view.
     */
    public BasePremiumBinding(View root, ImageView btnClose, AppCompatButton btnContinue, MaterialCardView cardMonthly, MaterialCardView cardWeekly, MaterialCardView cardYearly, TabLayout image, RecyclerView rvImageSlider, RecyclerView rvPlans, MainHeaderBinding toolbar, TextView tvCancelAnyway, TextView tvContinue, TextView tvMonthlyInfo, TextView tvMonthlyPrice, TextView tvMonthlySubscription, TextView tvPrivacyPolicy, TextView tvTermsOfUse, TextView tvWeeklyInfo, TextView tvWeeklyPrice, TextView tvWeeklySubscription, TextView tvYearlyInfo, TextView tvYearlyPrice, TextView tvYearlySubscription, ImageView tvtext, TextView btnRestore, View viewDivider, View specialOfferView, View arrowView, View shakingView) {
        super(root, 0, null);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.cardMonthly = cardMonthly;
        this.cardWeekly = cardWeekly;
        this.cardYearly = cardYearly;
        this.image = image;
        this.rvImageSlider = rvImageSlider;
        this.rvPlans = rvPlans;
        this.toolbar = toolbar;
        this.tvCancelAnyway = tvCancelAnyway;
        this.tvContinue = tvContinue;
        this.tvMonthlyInfo = tvMonthlyInfo;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvMonthlySubscription = tvMonthlySubscription;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvWeeklyInfo = tvWeeklyInfo;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvWeeklySubscription = tvWeeklySubscription;
        this.tvYearlyInfo = tvYearlyInfo;
        this.tvYearlyPrice = tvYearlyPrice;
        this.tvYearlySubscription = tvYearlySubscription;
        this.tvtext = tvtext;
        this.btnRestore = btnRestore;
        this.viewDivider = viewDivider;
        this.specialOfferView = specialOfferView;
        this.arrowView = arrowView;
        this.shakingView = shakingView;
    }

    public static BasePremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, DataBindingUtil adds the inflated root to parent itself.
     */
    public static BasePremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_premium, parent, attachToParent);
    }
}
