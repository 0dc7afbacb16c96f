/*
 * Concrete binding for the logo-type panel. It pulls views out of the inflated root by index,
 * hands the three option buttons, two lists and the size SeekBar to BaseLogoTypeBinding, and
 * repaints each button's background from a Boolean option. Each setter stores its value and raises
 * one dirty bit under the object's lock. i() then takes and clears all bits at once and redraws
 * only the buttons whose bits were raised. Bit 0x1 is optionTwo, 0x2 is optionThree and 0x4 is
 * optionOne. Bit 0x20, which the constructor stores, falls inside all three masks.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class LogoTypeBinding extends BaseLogoTypeBinding {
    /**
     * Maps each listed view id to its index in the bindings array. Indices 0 to 3, the root
     * LinearLayout and the three buttons, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor narrows it to 0x20 before any other use.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvRecent, 4);
        sViewsWithIds.put(R.id.rvRecentImages, 5);
        sViewsWithIds.put(R.id.tvLogo, 6);
        sViewsWithIds.put(R.id.rvLogos, 7);
        sViewsWithIds.put(R.id.tvLogoType, 8);
        sViewsWithIds.put(R.id.tvControls, 9);
        sViewsWithIds.put(R.id.tvLogoSize, 10);
        sViewsWithIds.put(R.id.sbLogoSize, 11);
        sViewsWithIds.put(R.id.bgTransparentBackground, 12);
    }

    public LogoTypeBinding(View root) {
        // 13 is one more than the highest mapped index, 12.
        this(root, f_2.o(root, 13, sViewsWithIds));
    }

    private LogoTypeBinding(View root, Object[] bindings) {
        // Arguments are positional and the three buttons share a type, so a swapped index would
        // still compile and only show up as the wrong button lighting up. The order must follow
        // BaseLogoTypeBinding's constructor.
        super(root, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[1], (RecyclerView) bindings[7], (RecyclerView) bindings[5],
                (SeekBar) bindings[11]);
        this.buttonThree.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonOne.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root carries this binding under R.id.dataBinding after the tags of the buttons and
        // the container are cleared.
        root.setTag(R.id.dataBinding, this);
        // 0x20 lies inside each of the masks 0x21, 0x22 and 0x24 tested in i(), so all three
        // backgrounds count as dirty until the next pass.
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        p();
    }

    /**
     * Reports whether any bit is still raised. It reads under the same lock as the setters and
     * i(), so it never sees a half-written long.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step. A setter that runs while views are being
     * updated therefore raises its bit for a later pass instead of being lost.
     */
    @Override
    public final void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Drawable optionOneBgLogoTypeSelectedBgLogoTypeUnselected = null;
        Drawable optionTwoBgLogoTypeSelectedBgLogoTypeUnselected = null;
        Drawable optionThreeBgLogoTypeSelectedBgLogoTypeUnselected = null;
        // The option fields are read once into locals, so every branch below uses the same values
        // even if a setter changes a field mid-pass.
        Boolean optionTwo = this.optionTwo;
        Boolean optionThree = this.optionThree;
        Boolean optionOne = this.optionOne;
        boolean safeUnboxOptionThree = false;
        boolean safeUnboxOptionTwo = false;
        boolean safeUnboxOptionOne = false;

        // Each option is unboxed only when its own bit or 0x20 is raised. For example, after
        // setOptionTwo alone the flags are 0x1: 0x1 & 0x21 is non-zero, while 0x1 & 0x22 and 0x1 &
        // 0x24 are zero, so only buttonTwo is touched.
        if ((dirtyFlags & 0x21L) != 0) {
            safeUnboxOptionTwo = f_2.q(optionTwo);
            if((dirtyFlags & 0x21L) != 0) {
                if(safeUnboxOptionTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            safeUnboxOptionThree = f_2.q(optionThree);
            if((dirtyFlags & 0x22L) != 0) {
                if(safeUnboxOptionThree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            safeUnboxOptionOne = f_2.q(optionOne);
            if((dirtyFlags & 0x24L) != 0) {
                if(safeUnboxOptionOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // optionTwo ? @drawable/bg_btn_logo_type_selected : @drawable/bg_btn_logo_type_unselected
        if (((dirtyFlags) & 0x21L) != 0) {
            // The drawable is loaded with the button's own context, so that context's theme
            // applies when it resolves.
            optionTwoBgLogoTypeSelectedBgLogoTypeUnselected = AppCompatResources.getDrawable(this.buttonTwo.getContext(), ((safeUnboxOptionTwo) ? (R.drawable.bg_btn_logo_type_selected) : (R.drawable.bg_btn_logo_type_unselected)));
        }
        // optionThree ? @drawable/bg_btn_logo_type_selected : @drawable/bg_btn_logo_type_unselected
        if (((dirtyFlags) & 0x22L) != 0) {
            optionThreeBgLogoTypeSelectedBgLogoTypeUnselected = AppCompatResources.getDrawable(this.buttonThree.getContext(), ((safeUnboxOptionThree) ? (R.drawable.bg_btn_logo_type_selected) : (R.drawable.bg_btn_logo_type_unselected)));
        }
        // optionOne ? @drawable/bg_btn_logo_type_selected : @drawable/bg_btn_logo_type_unselected
        if (((dirtyFlags) & 0x24L) != 0) {
            optionOneBgLogoTypeSelectedBgLogoTypeUnselected = AppCompatResources.getDrawable(this.buttonOne.getContext(), ((safeUnboxOptionOne) ? (R.drawable.bg_btn_logo_type_selected) : (R.drawable.bg_btn_logo_type_unselected)));
        }

        // A background is set only under the same mask that loaded its drawable, so a button whose
        // bit was not raised keeps its current drawable rather than getting a null.
        if ((dirtyFlags & 0x22L) != 0) {
            this.buttonThree.setBackground(optionThreeBgLogoTypeSelectedBgLogoTypeUnselected);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.buttonTwo.setBackground(optionTwoBgLogoTypeSelectedBgLogoTypeUnselected);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.buttonOne.setBackground(optionOneBgLogoTypeSelectedBgLogoTypeUnselected);
        }
    }

    /**
     * Stores the value, then raises 0x4 under the lock. It does not compare with the old value, so
     * passing the same Boolean again still marks buttonOne dirty.
     */
    @Override
    public final void setOptionOne(Boolean optionOne) {
        this.optionOne = optionOne;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        d();
        super.p();
    }

    /**
     * Same pattern as setOptionOne, with bit 0x1 for buttonTwo.
     */
    @Override
    public final void setOptionTwo(Boolean optionTwo) {
        this.optionTwo = optionTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        super.p();
    }

    /**
     * Same pattern with bit 0x2 for buttonThree.
     */
    @Override
    public final void setOptionThree(Boolean optionThree) {
        this.optionThree = optionThree;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d();
        super.p();
    }
}
