/*
 * Concrete binding for the premium screen. It fetches its views from the inflated root by index
 * and passes them to BasePremiumBinding in the exact order that constructor expects, wrapping the
 * toolbar slot through MainHeaderBinding.bind. i() updates no view. Its only dirty bit is 0x1,
 * which the constructor raises, l() reports and i() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class PremiumBinding2 extends BasePremiumBinding {
    /**
     * Maps 46 view ids to indices 2 to 47 of the bindings array. Indices 0 and 1, the root
     * ConstraintLayout and a LinearLayout, are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.ivForeground, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.tvExpAllFeature, 6);
        sViewsWithIds.put(R.id.tvUnlock, 7);
        sViewsWithIds.put(R.id.llTextPremiumFeature, 8);
        sViewsWithIds.put(R.id.llTemplte2, 9);
        sViewsWithIds.put(R.id.llTemplte, 10);
        sViewsWithIds.put(R.id.llAdFree, 11);
        sViewsWithIds.put(R.id.llBatchScan, 12);
        sViewsWithIds.put(R.id.rvPlans, 13);
        sViewsWithIds.put(R.id.btnContinue, 14);
        sViewsWithIds.put(R.id.tvCancelAnyway, 15);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 16);
        sViewsWithIds.put(R.id.tvTermsOfService, 17);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 18);
        sViewsWithIds.put(R.id.titleText, 19);
        sViewsWithIds.put(R.id.rvImageSlider, 20);
        sViewsWithIds.put(R.id.image, 21);
        sViewsWithIds.put(R.id.plans, 22);
        sViewsWithIds.put(R.id.cardWeekly, 23);
        sViewsWithIds.put(R.id.tvWeeklySubscription, 24);
        sViewsWithIds.put(R.id.tvWeeklyPrice, 25);
        sViewsWithIds.put(R.id.tvWeeklyInfo, 26);
        sViewsWithIds.put(R.id.tvRecommended, 27);
        sViewsWithIds.put(R.id.button_guideline, 28);
        sViewsWithIds.put(R.id.cardYearly, 29);
        sViewsWithIds.put(R.id.tvYearlySubscription, 30);
        sViewsWithIds.put(R.id.tvYearlyPrice, 31);
        sViewsWithIds.put(R.id.tvYearlyInfo, 32);
        sViewsWithIds.put(R.id.cardMonthly, 33);
        sViewsWithIds.put(R.id.tvMonthlySubscription, 34);
        sViewsWithIds.put(R.id.tvMonthlyPrice, 35);
        sViewsWithIds.put(R.id.tvMonthlyInfo, 36);
        sViewsWithIds.put(R.id.btnContinue2, 37);
        sViewsWithIds.put(R.id.tvContinue, 38);
        sViewsWithIds.put(R.id.tvtext, 39);
        sViewsWithIds.put(R.id.tvDescription, 40);
        sViewsWithIds.put(R.id.tvCancelAnyway2, 41);
        sViewsWithIds.put(R.id.tvPrivacyPolicy2, 42);
        sViewsWithIds.put(R.id.btnRestore, 43);
        sViewsWithIds.put(R.id.viewDivider, 44);
        sViewsWithIds.put(R.id.specialOfferView, 45);
        sViewsWithIds.put(R.id.arrowView, 46);
        sViewsWithIds.put(R.id.shakingView, 47);
    }

    public PremiumBinding2(View root) {
        // 48 is one more than the highest mapped index, 47.
        this(root, f_2.o(root, 48, sViewsWithIds));
    }

    private PremiumBinding2(View root, Object[] bindings) {
        // Arguments are positional and many share a type, TextView and MaterialCardView
        // especially, so a wrong index still compiles. For example, swapping 33 and 23 would pass
        // cardWeekly where cardMonthly goes now. Any edit to the layout or the superclass must
        // keep these indices in step with sViewsWithIds.
        super(root
                  , (ImageView) bindings[5], (AppCompatButton) bindings[14]
                  , (MaterialCardView) bindings[33], (MaterialCardView) bindings[23]
                  , (MaterialCardView) bindings[29], (TabLayout) bindings[21]
                  , (RecyclerView) bindings[20], (RecyclerView) bindings[13]
                  // the toolbar is an included layout and may be absent
                  , bindings[2] != null ? MainHeaderBinding.bind((View) bindings[2]) : null
                  , (TextView) bindings[15], (TextView) bindings[38]
                  , (TextView) bindings[36], (TextView) bindings[35]
                  , (TextView) bindings[34], (TextView) bindings[18]
                  , (TextView) bindings[17], (TextView) bindings[26]
                  , (TextView) bindings[25], (TextView) bindings[24]
                  , (TextView) bindings[32], (TextView) bindings[31]
                  , (TextView) bindings[30], (ImageView) bindings[39]
                  , (TextView) bindings[43], (View) bindings[44]
                  , (View) bindings[45], (View) bindings[46]
                  , (View) bindings[47]
                  );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, after the tags of the two
        // containers at indices 0 and 1 are cleared.
        root.setTag(R.id.dataBinding, this);
        // 0x1 is the only bit this class uses; l() stays true until i() clears it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        p();
    }

    /**
     * Reads under the lock shared with i(), so the check and the clear never interleave on the
     * long.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Clears the flag under the lock and writes nothing to the views, so each view keeps what the
     * layout or other code put there.
     */
    @Override
    public final void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
