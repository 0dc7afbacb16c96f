/*
 * Binds a scan result card. The public constructor gathers 36 view slots through VIEW_ID_INDICES,
 * and the private one passes them to BatchScanItemBinding. The setters for titleVisible and
 * expanded each record a dirty bit and then call d and p. Later, i snapshots and clears dirtyFlags
 * under the lock and recomputes only what the set bits need: descriptionText's visibility, its
 * text through c_2.I, and expandText's line limit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class ResultActionsBinding extends BatchScanItemBinding {

    /**
     * Slots 3 to 35 come from ids. Slots 0 to 2 have no entry, and the constructor reads them as
     * the root RelativeLayout and two text views.
     */
    public static final SparseIntArray VIEW_ID_INDICES;

    /**
     * Bit 0x1 means titleVisible changed, 0x2 means expanded changed, and 0x4 is the full first
     * pass set by the constructor; the -1 here is overwritten in the constructor body.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        sparseIntArray.put(R.id.llMain, 3);
        sparseIntArray.put(R.id.ivBarCode, 4);
        sparseIntArray.put(R.id.ivQrCode, 5);
        sparseIntArray.put(R.id.llOpen, 6);
        sparseIntArray.put(R.id.ivLink, 7);
        sparseIntArray.put(R.id.llShare, 8);
        sparseIntArray.put(R.id.ivShare, 9);
        sparseIntArray.put(R.id.llCopy, 10);
        sparseIntArray.put(R.id.ivCopy, 11);
        sparseIntArray.put(R.id.ivMore, 12);
        sparseIntArray.put(R.id.tvTitleType, 13);
        sparseIntArray.put(R.id.llBtnOperations, 14);
        sparseIntArray.put(R.id.llOpen1, 15);
        sparseIntArray.put(R.id.ivLink2, 16);
        sparseIntArray.put(R.id.btnTvLink, 17);
        sparseIntArray.put(R.id.llShare1, 18);
        sparseIntArray.put(R.id.ivShare2, 19);
        sparseIntArray.put(R.id.llCopy1, 20);
        sparseIntArray.put(R.id.ivCopy2, 21);
        sparseIntArray.put(R.id.llVcardOperation, 22);
        sparseIntArray.put(R.id.llAddToContact, 23);
        sparseIntArray.put(R.id.ivAddToContact, 24);
        sparseIntArray.put(R.id.btntvAddToContact, 25);
        sparseIntArray.put(R.id.llCall, 26);
        sparseIntArray.put(R.id.ivCall, 27);
        sparseIntArray.put(R.id.llMail, 28);
        sparseIntArray.put(R.id.ivMail, 29);
        sparseIntArray.put(R.id.llShareVacrd, 30);
        sparseIntArray.put(R.id.ivShareMail, 31);
        sparseIntArray.put(R.id.llCopyVcard, 32);
        sparseIntArray.put(R.id.ivCopyVcard, 33);
        sparseIntArray.put(R.id.ivDelete, 34);
        sparseIntArray.put(R.id.progressBar, 35);
    }

    public ResultActionsBinding(View rootView) {
        // 36 is one past the highest slot, which is 35 for progressBar.
        this(rootView, androidx.databinding.f_2.o(rootView, 36, VIEW_ID_INDICES));
    }

    private ResultActionsBinding(View rootView, Object[] bindings) {
        // The argument order follows the superclass parameters rather than slot numbers: slot 17
        // goes first and slot 35 last.
        super(rootView, (TextView) bindings[17], (ImageView) bindings[4], (ImageView) bindings[7],
                (ImageView) bindings[12], (ImageView) bindings[5], (LinearLayout) bindings[23],
                (LinearLayout) bindings[14], (LinearLayout) bindings[26], (LinearLayout) bindings[10],
                (LinearLayout) bindings[32], (LinearLayout) bindings[28], (LinearLayout) bindings[6],
                (LinearLayout) bindings[8], (LinearLayout) bindings[30], (LinearLayout) bindings[22],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[13],
                (ImageView) bindings[34], (ProgressBar) bindings[35]);
        this.descriptionText.setTag(null);
        this.expandText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Neither setter uses 0x4, so this bit alone makes the first i run every branch and
            // apply both inputs at once.
            dirtyFlags = 0x4L;
        }
        p();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        long dirtyFlags;
        // Reading and clearing in one synchronized block means a setter call that arrives after
        // this snapshot keeps its bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean titleVisible = this.titleVisible;
        Boolean expanded = this.expanded;
        java.lang.String descriptionTextAndroidStringCollapseDescriptionTextAndroidStringSeeMore = null;
        int expandedExpandTextAndroidInt1ExpandTextAndroidIntMAXVALUE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxExpanded = false;
        // 0x7 covers any change at all, while 0x6 leaves out a titleVisible-only change, because
        // the text and the line limit depend only on expanded.
        if ((dirtyFlags & 0x7L) != 0) {
            androidDatabindingViewDataBindingSafeUnboxExpanded = androidx.databinding.f_2.q(expanded);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxExpanded) {
                    // 0x20 marks the collapsed case, and it is this bit that later allows
                    // titleVisible to be read.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxExpanded) {
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                descriptionTextAndroidStringCollapseDescriptionTextAndroidStringSeeMore = androidDatabindingViewDataBindingSafeUnboxExpanded ? this.descriptionText.getResources().getString(R.string.collapse) : this.descriptionText.getResources().getString(R.string.see_more);
                // When expanded, the limit rises to Integer.MAX_VALUE so expandText shows all
                // lines, and descriptionText gets the collapse string. When collapsed, the limit
                // is 1 line and the text is see_more.
                expandedExpandTextAndroidInt1ExpandTextAndroidIntMAXVALUE = androidDatabindingViewDataBindingSafeUnboxExpanded ? Integer.MAX_VALUE : 1;
            }
        }
        int titleVisibleDescriptionTextVISIBLEDescriptionTextGONE1 = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxTitleVisible = false;
        // titleVisible is read only in the collapsed case; when expanded, the next block forces
        // visibility on without reading it.
        if ((dirtyFlags & 0x20L) != 0) {
            androidDatabindingViewDataBindingSafeUnboxTitleVisible = androidx.databinding.f_2.q(titleVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: expanded true with titleVisible false still gives VISIBLE, while expanded
            // false with titleVisible false gives GONE.
            if (androidDatabindingViewDataBindingSafeUnboxExpanded) {
                androidDatabindingViewDataBindingSafeUnboxTitleVisible = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxTitleVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            titleVisibleDescriptionTextVISIBLEDescriptionTextGONE1 = androidDatabindingViewDataBindingSafeUnboxTitleVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.descriptionText.setVisibility(titleVisibleDescriptionTextVISIBLEDescriptionTextGONE1);
        }
        // Skipped when only titleVisible changed, so calling setTitleVisible alone changes just
        // the visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            com.bumptech.glide.c_2.I(this.descriptionText, descriptionTextAndroidStringCollapseDescriptionTextAndroidStringSeeMore);
            this.expandText.setMaxLines(expandedExpandTextAndroidInt1ExpandTextAndroidIntMAXVALUE);
        }
    }

    @Override
    public final void setTitleVisible(Boolean titleVisible) {
        // Sets only bit 0x1, so the next i recomputes descriptionText's visibility and leaves its
        // text and expandText's line limit as they were.
        this.titleVisible = titleVisible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        d();
        p();
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        // Bit 0x2 falls in both masks, so the next i refreshes the text, the line limit and the
        // visibility.
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d();
        p();
    }

}
