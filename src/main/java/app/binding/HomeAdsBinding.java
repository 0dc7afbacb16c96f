/*
 * Binds a large layout of labeled option buttons, selector images and ad containers, but keeps no
 * field for any of them. The constructor only clears the root's tag, registers the binding on the
 * view and marks it dirty. The dirty flag is the only state; i() and l() read and reset it under
 * the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class HomeAdsBinding extends BaseDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    public HomeAdsBinding(final View v) {
        // 48 is the root at index 0 plus the 47 indexes 1 to 47 in sViewsWithIds, one above the
        // highest index in the map.
        this(v, androidx.databinding.f_2.o(v, 48, sViewsWithIds));
    }
    
    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private HomeAdsBinding(final View v, final Object[] o) {
        super(v, 0, null);
        // -1 sets every bit while the constructor runs; the value is narrowed to 1 once the root
        // is tagged.
        this.mDirtyFlags = -1L;
        ((RelativeLayout)o[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the view
        // can read it back with getTag.
        v.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 1 records one pending update before p() is called.
            this.mDirtyFlags = 1L;
        }
        this.p();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.llmain, 1);
        // Indexes run from 1 to 47 with no gaps or repeats, one per id; 0 is left for the root.
        HomeAdsBinding.sViewsWithIds.put(R.id.tvTitle, 2);
        HomeAdsBinding.sViewsWithIds.put(R.id.tvSubtitle, 3);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnSearchProduct, 4);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivProduct, 5);
        HomeAdsBinding.sViewsWithIds.put(R.id.tvSearchProduct, 6);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnPayment, 7);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivPayment, 8);
        HomeAdsBinding.sViewsWithIds.put(R.id.tvPayment, 9);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnContactInformation, 10);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivContact, 11);
        HomeAdsBinding.sViewsWithIds.put(R.id.tvContact, 12);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnPromoCode, 13);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivPromoCode, 14);
        HomeAdsBinding.sViewsWithIds.put(R.id.tvPromoCode, 15);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnCheckMedication, 16);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivMedication, 17);
        HomeAdsBinding.sViewsWithIds.put(R.id.tvMedication, 18);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnTickets, 19);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivTickets, 20);
        HomeAdsBinding.sViewsWithIds.put(R.id.tvTickets, 21);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnRealInfo, 22);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivRealInfo, 23);
        HomeAdsBinding.sViewsWithIds.put(R.id.tvRealInfo, 24);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnTrackShipment, 25);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivTrackShipment, 26);
        HomeAdsBinding.sViewsWithIds.put(R.id.tvTrackShipment, 27);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnOther, 28);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivOther, 29);
        HomeAdsBinding.sViewsWithIds.put(R.id.ct_countinue, 30);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivSelectorOne, 31);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivSelectorTwo, 32);
        HomeAdsBinding.sViewsWithIds.put(R.id.ivSelectorThree, 33);
        HomeAdsBinding.sViewsWithIds.put(R.id.btnContinue, 34);
        HomeAdsBinding.sViewsWithIds.put(R.id.rltAdView, 35);
        HomeAdsBinding.sViewsWithIds.put(R.id.rlNativeAdsContainerForCardTheme, 36);
        HomeAdsBinding.sViewsWithIds.put(R.id.shimmer_container_banner, 37);
        HomeAdsBinding.sViewsWithIds.put(R.id.mainImg, 38);
        HomeAdsBinding.sViewsWithIds.put(R.id.cardView, 39);
        HomeAdsBinding.sViewsWithIds.put(R.id.ad_media, 40);
        HomeAdsBinding.sViewsWithIds.put(R.id.rltadView, 41);
        HomeAdsBinding.sViewsWithIds.put(R.id.rltadViewInside, 42);
        HomeAdsBinding.sViewsWithIds.put(R.id.ad_app_icon, 43);
        HomeAdsBinding.sViewsWithIds.put(R.id.ad_headline, 44);
        HomeAdsBinding.sViewsWithIds.put(R.id.adChoise, 45);
        HomeAdsBinding.sViewsWithIds.put(R.id.ad_body, 46);
        HomeAdsBinding.sViewsWithIds.put(R.id.ad_call_to_action, 47);
    }
    
    @Override
    public final void i() {
        // Resets the flags without any view update, since this class applies nothing to its views.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean l() {
        synchronized(this) {
            // Because this read uses the same lock as the writers, a flag set on another thread is
            // seen here.
            return this.mDirtyFlags != 0L;
        }
    }
}
