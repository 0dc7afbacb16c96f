/*
 * Concrete binding for a logo-type layout with three buttons. It takes views from the inflated
 * root by index, passes the buttons to LogoTypeButtonsBinding, and on each i() pass repaints the
 * buttons whose dirty bits are raised. The masks are 0x9 for secondButton, 0xa for firstButton and
 * 0xc for thirdButton. All three contain 0x8, the value the constructor stores.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class LogoTypeControlsBinding extends LogoTypeButtonsBinding {
    /**
     * Lists views by id with their bindings-array index. Indices 0 to 3, the root and the three
     * buttons, are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvRecent, 4);
        sViewsWithIds.put(R.id.rvRecentImages, 5);
        sViewsWithIds.put(R.id.tvLogoType, 6);
        sViewsWithIds.put(R.id.tvControls, 7);
        sViewsWithIds.put(R.id.tvLogoSize, 8);
        sViewsWithIds.put(R.id.sbLogoSize, 9);
        sViewsWithIds.put(R.id.bgTransparentBackground, 10);
    }

    public LogoTypeControlsBinding(View root) {
        // 11 is one more than the highest mapped index, 10.
        this(root, f_2.o(root, 11, sViewsWithIds));
    }

    private LogoTypeControlsBinding(View root, Object[] bindings) {
        // Indices 3, 2 and 1 go to the superclass in that order. All three are AppCompatButton, so
        // a swapped index would compile and show only as wrong buttons on screen.
        super(root, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[1]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding, after the button and
        // container tags are cleared.
        root.setTag(R.id.dataBinding, this);
        // 0x8 is common to all three masks, so every button counts as dirty until i() runs.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        p();
    }

    /**
     * True while any bit is raised; it reads under the same lock that i() uses to clear.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Takes and clears the flags in one locked step. Then, for each raised mask, it picks a
     * drawable and sets it, leaving the other buttons untouched.
     */
    @Override
    public final void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Drawable thirdButtonBackground = null;
        Drawable firstButtonBackground = null;
        Drawable secondButtonBackground = null;
        boolean secondSelected = false;
        boolean firstSelected = false;
        boolean thirdSelected = false;

        // With flags 0x8, the values 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all non-zero, so all
        // three blocks run. With 0x1 alone, only the 0x9 block for secondButton runs.
        if ((dirtyFlags & 0x9L) != 0) {
            secondSelected = f_2.q(null);
            if((dirtyFlags & 0x9L) != 0) {
                if(secondSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            firstSelected = f_2.q(null);
            if((dirtyFlags & 0xaL) != 0) {
                if(firstSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            thirdSelected = f_2.q(null);
            if((dirtyFlags & 0xcL) != 0) {
                if(thirdSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Each drawable is resolved with its button's own context and theme.
        if (((dirtyFlags) & 0x9L) != 0) {
            secondButtonBackground = AppCompatResources.getDrawable(this.secondButton.getContext(), ((secondSelected) ? (R.drawable.bg_btn_logo_type_selected) : (R.drawable.bg_btn_logo_type_unselected)));
        }
        if (((dirtyFlags) & 0xaL) != 0) {
            firstButtonBackground = AppCompatResources.getDrawable(this.firstButton.getContext(), ((firstSelected) ? (R.drawable.bg_btn_logo_type_selected) : (R.drawable.bg_btn_logo_type_unselected)));
        }
        if (((dirtyFlags) & 0xcL) != 0) {
            thirdButtonBackground = AppCompatResources.getDrawable(this.thirdButton.getContext(), ((thirdSelected) ? (R.drawable.bg_btn_logo_type_selected) : (R.drawable.bg_btn_logo_type_unselected)));
        }

        // Set only under the mask that loaded the drawable, so a button is never given a null left
        // over from a skipped block.
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstButton.setBackground(firstButtonBackground);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.secondButton.setBackground(secondButtonBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.thirdButton.setBackground(thirdButtonBackground);
        }
    }
}
