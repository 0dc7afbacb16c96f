/*
 * Binds a layout that holds a native ad area and two text views. The id table maps slots 3 to 20,
 * slots 1 and 2 are the text views handed to BaseTwoTextBinding, and slot 0 is the linear layout
 * root. Construction clears the tags on the root and both texts, tags the view with this binding,
 * sets dirty bit 2 and calls p(). i() copies and clears the flags under the lock, then calls c_2.I
 * with null on each text when bit 0 or 1 was set. l() reports whether any bits are pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.f_2;

import com.bumptech.glide.c_2;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class NativeAdBinding extends BaseTwoTextBinding {
    /**
     * The table starts at slot 3 because slots 1 and 2 are the text views, which have no id entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivImage, 3);
        sparseIntArray.put(R.id.ivSelectorOne, 4);
        sparseIntArray.put(R.id.ivSelectorTwo, 5);
        sparseIntArray.put(R.id.ivSelectorThree, 6);
        sparseIntArray.put(R.id.btnContinue, 7);
        sparseIntArray.put(R.id.rltAdView, 8);
        sparseIntArray.put(R.id.rlNativeAdsContainerForCardTheme, 9);
        sparseIntArray.put(R.id.shimmer_container_banner, 10);
        sparseIntArray.put(R.id.mainImg, 11);
        sparseIntArray.put(R.id.cardView, 12);
        sparseIntArray.put(R.id.ad_media, 13);
        sparseIntArray.put(R.id.rltadView, 14);
        sparseIntArray.put(R.id.rltadViewInside, 15);
        sparseIntArray.put(R.id.ad_app_icon, 16);
        sparseIntArray.put(R.id.ad_headline, 17);
        sparseIntArray.put(R.id.adChoise, 18);
        sparseIntArray.put(R.id.ad_body, 19);
        sparseIntArray.put(R.id.ad_call_to_action, 20);
    }

    public NativeAdBinding(View view) {
        // 21 is the highest slot, 20, plus one.
        this(view, f_2.o(view, 21, sViewsWithIds));
    }

    private NativeAdBinding(View view, Object[] bindings) {
        // Slot 2 becomes firstText and slot 1 secondText, the reverse of slot order.
        super(view, (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.firstText.setTag((Object) null);
        this.secondText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        p();
    }

    @Override
    public final void i() {
        long dirtyFlags;
        synchronized (this) {
            // Copying the flags before clearing them lets the calls below run outside the lock.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Rebind both text views only when a relevant flag was set
        if ((dirtyFlags & 3L) != 0L) {
            // Mask 3 covers bits 0 and 1. After construction the flags are 2, and 2 & 3 = 2, so
            // the first i() makes both calls; a second i() sees 0 and skips them.
            c_2.I(this.firstText, null);
            c_2.I(this.secondText, null);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // True from construction until i() resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
