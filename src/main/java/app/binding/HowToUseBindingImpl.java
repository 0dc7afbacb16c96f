/*
 * Concrete binding for the how-to-use screen, which also holds views of a native ad block. The
 * constructor fills the base fields from a 23-slot array, type-checks the other slots, clears tags
 * on the root and both text views, and sets dirty bit 2. When bit 1 or 2 is set, i() takes and
 * clears the flags and passes the model's description and title to c_2.I for the two text views.
 * If no model is set, it passes null for both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.qrcodegeneratorscanner.model.HowToUseModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class HowToUseBindingImpl extends HowToUseBinding {

    /**
     * Covers slots 3 to 22. Slots 0, 1 and 2 are the root RelativeLayout, the title and the
     * description, which the constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llmain, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ct_countinue, 5);
        sViewsWithIds.put(R.id.ivSelectorOne, 6);
        sViewsWithIds.put(R.id.ivSelectorTwo, 7);
        sViewsWithIds.put(R.id.ivSelectorThree, 8);
        sViewsWithIds.put(R.id.btnContinue, 9);
        sViewsWithIds.put(R.id.rltAdView, 10);
        sViewsWithIds.put(R.id.rlNativeAdsContainerForCardTheme, 11);
        sViewsWithIds.put(R.id.shimmer_container_banner, 12);
        sViewsWithIds.put(R.id.mainImg, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.ad_media, 15);
        sViewsWithIds.put(R.id.rltadView, 16);
        sViewsWithIds.put(R.id.rltadViewInside, 17);
        sViewsWithIds.put(R.id.ad_app_icon, 18);
        sViewsWithIds.put(R.id.ad_headline, 19);
        sViewsWithIds.put(R.id.adChoise, 20);
        sViewsWithIds.put(R.id.ad_body, 21);
        sViewsWithIds.put(R.id.ad_call_to_action, 22);
    }

    public long mDirtyFlags;

    public HowToUseBindingImpl(View root) {
        // 23 slots cover indices 0 through 22, one for each view the constructor reads.
        this(root, androidx.databinding.f_2.o(root, 23, sViewsWithIds));
    }

    private HowToUseBindingImpl(View root, Object[] bindings) {
        // Slot 9 is the continue button, 12 the shimmer container, 2 the description, 1 the
        // title and 3 the main content layout.
        super(root, (AppCompatButton) bindings[9],
                (ShimmerFrameLayout) bindings[12],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        // Type-checked only; not kept as fields.
        ImageView adAppIcon = (ImageView) bindings[18];
        TextView adBody = (TextView) bindings[21];
        AppCompatButton adCallToAction = (AppCompatButton) bindings[22];
        TextView adChoise = (TextView) bindings[20];
        TextView adHeadline = (TextView) bindings[19];
        MediaView adMedia = (MediaView) bindings[15];
        RelativeLayout cardView = (RelativeLayout) bindings[14];
        ConstraintLayout ctContinue = (ConstraintLayout) bindings[5];
        ImageView ivImage = (ImageView) bindings[4];
        ImageView ivSelectorOne = (ImageView) bindings[6];
        ImageView ivSelectorThree = (ImageView) bindings[8];
        ImageView ivSelectorTwo = (ImageView) bindings[7];
        ConstraintLayout llMain = (ConstraintLayout) bindings[3];
        ConstraintLayout mainImg = (ConstraintLayout) bindings[13];
        RelativeLayout nativeAdsContainer = (RelativeLayout) bindings[11];
        RelativeLayout rltAdView = (RelativeLayout) bindings[10];
        RelativeLayout rltadView = (RelativeLayout) bindings[16];
        RelativeLayout rltadViewInside = (RelativeLayout) bindings[17];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view's tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial state, so the first i() pass handles the texts even before a
            // model is assigned; with no model, both receive null.
            mDirtyFlags = 2L;
        }
        p();
    }

    @Override
    public void i() {
        long dirtyFlags;
        // Copy and clear happen in one locked block, so bits set concurrently survive for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HowToUseModel model = this.howToUseModel;
        // Mask 3 tests bits 1 and 2. After construction the flags are 2, so 2 & 3 = 2 and the
        // texts are handled.
        long modelChanged = dirtyFlags & 3L;
        String description;
        String title;
        // Both strings come from the same model reference, and a null model gives null for both.
        if (modelChanged != 0L && model != null) {
            description = model.getDescription();
            title = model.getTitleText();
        } else {
            description = null;
            title = null;
        }
        // When no bit in mask 3 is set, the views are left untouched rather than cleared.
        if (modelChanged != 0L) {
            com.bumptech.glide.c_2.I(descriptionText, description);
            com.bumptech.glide.c_2.I(titleText, title);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the -1 set early in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
