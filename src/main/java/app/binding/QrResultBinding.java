/*
 * Data-binding object for the scan-result screen: it casts fifty slots from the inflated root into
 * the base class's views, builds the toolbar's header binding, and drives tvSeeMore and tvContent
 * from two Boolean variables. setExpanded and setTruncated store their value, raise bit 0x1 or 0x2
 * in mDirtyFlags and call d() and p(); i() later takes and clears those bits and updates only the
 * views each bit affects. setIsBatchScan bypasses the flags and switches lyScan and rvBatchResult
 * at once. The constructor raises bit 0x4 so the first pass computes everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class QrResultBinding extends QrResultBaseBinding {

    /**
     * Maps 47 layout ids to slots 3 through 49; slots 0 to 2 are absent and the constructor reads
     * them as the root RelativeLayout and two text views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks expanded changed, 0x2 truncated changed and 0x4 the constructor's initial
     * pass; higher bits are set only on i()'s local copy.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llMain, 4);
        sViewsWithIds.put(R.id.ivBarCode, 5);
        sViewsWithIds.put(R.id.ivQrCode, 6);
        sViewsWithIds.put(R.id.llOpen, 7);
        sViewsWithIds.put(R.id.ivLink, 8);
        sViewsWithIds.put(R.id.llShare, 9);
        sViewsWithIds.put(R.id.ivShare, 10);
        sViewsWithIds.put(R.id.llCopy, 11);
        sViewsWithIds.put(R.id.ivCopy, 12);
        sViewsWithIds.put(R.id.ivMore, 13);
        sViewsWithIds.put(R.id.tvTitleType, 14);
        sViewsWithIds.put(R.id.rvBatchQr, 15);
        sViewsWithIds.put(R.id.llBtnOperations, 16);
        sViewsWithIds.put(R.id.llOpen1, 17);
        sViewsWithIds.put(R.id.ivLink2, 18);
        sViewsWithIds.put(R.id.btnTvLink, 19);
        sViewsWithIds.put(R.id.llShare1, 20);
        sViewsWithIds.put(R.id.ivShare2, 21);
        sViewsWithIds.put(R.id.llCopy1, 22);
        sViewsWithIds.put(R.id.ivCopy2, 23);
        sViewsWithIds.put(R.id.llVcardOperation, 24);
        sViewsWithIds.put(R.id.llAddToContact, 25);
        sViewsWithIds.put(R.id.ivAddToContact, 26);
        sViewsWithIds.put(R.id.btntvAddToContact, 27);
        sViewsWithIds.put(R.id.llCall, 28);
        sViewsWithIds.put(R.id.ivCall, 29);
        sViewsWithIds.put(R.id.llMail, 30);
        sViewsWithIds.put(R.id.ivMail, 31);
        sViewsWithIds.put(R.id.llShareVacrd, 32);
        sViewsWithIds.put(R.id.ivShareMail, 33);
        sViewsWithIds.put(R.id.llCopyVcard, 34);
        sViewsWithIds.put(R.id.ivCopyVcard, 35);
        sViewsWithIds.put(R.id.rltAdView, 36);
        sViewsWithIds.put(R.id.rlNativeAdsContainerForCardTheme, 37);
        sViewsWithIds.put(R.id.shimmer_container_banner, 38);
        sViewsWithIds.put(R.id.mainImg, 39);
        sViewsWithIds.put(R.id.cardView, 40);
        sViewsWithIds.put(R.id.ad_media, 41);
        sViewsWithIds.put(R.id.rltadView, 42);
        sViewsWithIds.put(R.id.rltadViewInside, 43);
        sViewsWithIds.put(R.id.ad_app_icon, 44);
        sViewsWithIds.put(R.id.ad_headline, 45);
        sViewsWithIds.put(R.id.adChoise, 46);
        sViewsWithIds.put(R.id.ad_body, 47);
        sViewsWithIds.put(R.id.ad_call_to_action, 48);
        sViewsWithIds.put(R.id.btnGotoStore, 49);
    }

    public QrResultBinding(@NonNull View root) {
        // 50 is one more than the highest listed slot, 49.
        this(root, androidx.databinding.f_2.o(root, 50, sViewsWithIds));
    }

    private QrResultBinding(@NonNull View root, Object[] bindings) {
        // Argument order must match the base constructor; slot 3 holds the included toolbar,
        // wrapped by MainHeaderBinding.bind when present and passed as null otherwise, and each
        // cast fixes the view type the layout must have in that slot.
        super(root,
                (TextView) bindings[19],
                (ImageView) bindings[5],
                (ImageView) bindings[8],
                (ImageView) bindings[13],
                (ImageView) bindings[6],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[24],
                (RecyclerView) bindings[15],
                bindings[3] != null ? MainHeaderBinding.bind((View) bindings[3]) : null,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[14],
                (LinearLayout) bindings[49]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These two text views are the ones i() writes to; the root's tag was cleared just above
        // and the binding itself goes into the dataBinding tag below.
        this.tvSeeMore.setTag(null);
        this.tvContent.setTag(null);
        // set view tag for binding
        root.setTag(R.id.dataBinding, this);

        // 0x4 lies inside both masks 0x7 and 0x6 in i(), so the first pass sets tvSeeMore's
        // visibility and text and tvContent's line limit.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        p();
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

    @Override
    public final void setExpanded(@Nullable Boolean expanded) {
        // The value is stored before the flag is raised, so the pass that reads this.expanded
        // finds the new value.
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        p();
    }
    @Override
    /** A batch result shows the list of scans in place of the single-result card. */
    public final void setIsBatchScan(@Nullable Boolean isBatchScan) {
        // Unlike the other setters this raises no dirty bit and defers nothing; the result of
        // f_2.q picks which of the two views is VISIBLE and which GONE during the call itself.
        this.isBatchScan = isBatchScan;
        boolean batch = androidx.databinding.f_2.q(isBatchScan);
        this.lyScan.setVisibility(batch ? View.GONE : View.VISIBLE);
        this.rvBatchResult.setVisibility(batch ? View.VISIBLE : View.GONE);
    }

    /**
     * Raises bit 0x2, which i() tests with mask 0x6, so a change here refreshes the see-more text
     * and tvContent's line limit as well as visibility.
     */
    public final void setTruncated(@Nullable Boolean truncated) {
        this.truncated = truncated;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        d();
        p();
    }

    @Override
    public final void i() {
        // region Local Variables
        long flags;
        Boolean expanded;
        Boolean truncated;
        int textVisibility = 0;

        int maxLines = 0;
        String textString = null;

        // Pending bits are taken and cleared in one locked step so a change raised meanwhile
        // survives for the next pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        expanded = this.expanded;
        truncated = this.truncated;

        // Nonzero when an expanded change, a truncated change or the initial pass is pending.
        long variableFlags = flags & 0x7L;

        boolean isExpanded = false;
        if (variableFlags != 0) {
            // expended is derived from truncated, not from expanded; it decides the text, the line
            // limit and, when true, the visibility.
            boolean expended = androidx.databinding.f_2.q(truncated);
            if (variableFlags != 0) {
                if (expended) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }

            if ((flags & 0x6L) != 0) {
                if (expended) {
                    flags |= 0x500L;
                } else {
                    flags |= 0x280L;
                }
            }

            // Only a truncated change or the initial pass recomputes these: true gives the
            // collapse string and no line limit (Integer.MAX_VALUE), false gives see_more and a
            // single line.
            if ((flags & 0x6L) != 0) {
                textString = expended ? this.tvSeeMore.getResources().getString(R.string.collapse):this.tvSeeMore.getResources().getString(R.string.see_more);
                maxLines = expended ? Integer.MAX_VALUE : 1;
            }
            isExpanded = expended;
        }

        boolean showText = false;
        // Bit 0x20 was set above exactly when expended is false, so expanded is consulted only
        // then; when expended is true tvSeeMore is shown regardless.
        if ((flags & 0x20L) != 0) {
            showText = androidx.databinding.f_2.q(expanded);
        }

        long variableFlags2 = flags & 0x7L;
        if (variableFlags2 != 0) {
            if(isExpanded) {
                showText = true;
            }
            if (variableFlags2 != 0) {
                if (showText) {
                    flags |= 0x10L;
                } else {
                    flags |= 0x8L;
                }
            }

            if (showText) {
                textVisibility = View.VISIBLE;
            } else {
                textVisibility = View.GONE;
            }
        }

        // Example: setExpanded alone leaves flags at 0x1; 0x1 & 0x7 recomputes tvSeeMore's
        // visibility, but 0x1 & 0x6 is 0, so tvSeeMore's text and tvContent's limit keep the
        // values from the previous pass.
        if ((flags & 0x7L) != 0) {
            this.tvSeeMore.setVisibility(textVisibility);
        }
        if ((flags & 0x6L) != 0) {
            com.bumptech.glide.c_2.I(this.tvSeeMore, textString);
            this.tvContent.setMaxLines(maxLines);
        }
    }
}
