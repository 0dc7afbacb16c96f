/*
 * Concrete binding for a theme card. It takes the pager, name, description, expanded-info text and
 * arrow from the inflated root, and i() maps the current Themes value onto them. The expanded flag
 * drives the arrow icon, the description's line limit and the expanded text's visibility. The
 * bundle and the two thumbnails decide whether the ViewPager shows. Every view write sits behind
 * mask 3, which holds 0x2, the value the constructor stores.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.viewpager.widget.ViewPager;

import com.codesgood.views.JustifiedTextView;
import com.example.qrcodegeneratorscanner.model.Themes;
import com.mbitqrco.qrcodegeneratorscanner.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class ThemeBinding extends BaseThemeBinding {
    /**
     * Only tabIndicator is mapped, at index 6. Indices 0 to 5 hold the root and the five views
     * handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tabIndicator, 6);
    }

    public ThemeBinding(View root) {
        // 7 is one more than the highest mapped index, 6.
        this(root, f_2.o(root, 7, sViewsWithIds));
    }

    private ThemeBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (JustifiedTextView) bindings[2], (ViewPager) bindings[1]);
        ((ImageView) this.ivArrow).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDescription.setTag(null);
        this.tvExpandedInfo.setTag(null);
        ((JustifiedTextView) this.tvThemeName).setTag(null);
        ((ViewPager) this.viewPager).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x2 falls inside mask 3, so the first i() fills every view.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        p();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every step below uses the same object; it may be null.
        Themes theme = (Themes) (Object) this.theme;
        long themeDirty = dirtyFlags & 3L;
        int viewPagerVisibility = 0;
        String themeName;
        boolean noBundle;
        Drawable arrowDrawable;
        int descriptionMaxLines;
        int expandedVisibility;

        // A null theme is treated as collapsed with no name and no bundle. The result is a down
        // arrow, a four-line description and hidden expanded info.
        if (themeDirty != 0L) {
            String themeBundle;
            boolean expanded;
            if (theme != null) {
                themeName = theme.getThemeName();
                themeBundle = theme.getThemeBundle();
                expanded = theme.isExpanded();
            } else {
                expanded = false;
                themeName = null;
                themeBundle = null;
            }
            if (themeDirty != 0L) {
                dirtyFlags |= expanded ? 10368L : 5184L;
            }
            noBundle = themeBundle == null;
            // 0 and 8 are View.VISIBLE and View.GONE.
            expandedVisibility = expanded ? 0 : 8;
            arrowDrawable = AppCompatResources.getDrawable(((ImageView) this.ivArrow).getContext(),
                    expanded ? R.drawable.ic_up_arrow_small : R.drawable.ic_down_arrow_small);
            // Integer.MAX_VALUE lifts the line limit when expanded; collapsed, the description
            // stops at 4 lines.
            descriptionMaxLines = expanded ? Integer.MAX_VALUE : 4;
            if ((dirtyFlags & 3L) != 0L) {
                if (noBundle) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            // These defaults are never shown, because every view write below sits behind the same
            // mask 3.
            noBundle = false;
            descriptionMaxLines = 0;
            expandedVisibility = 0;
            arrowDrawable = null;
            themeName = null;
        }

        // The pager is hidden only when the theme has no bundle and no thumbnails at all
        boolean noSmallThumbnail = (0x20L & dirtyFlags) != 0L
                && (theme != null ? theme.getThumnailSmall() : null) == null;
        // Example: a theme with no bundle, a null small thumbnail and a non-null big one raises
        // 0x20, so noSmallThumbnail is true and 0x8 follows. The big thumbnail then makes
        // noBigThumbnail false, and the pager stays visible. With a bundle present,
        // noSmallThumbnail is forced false at once and the pager shows whatever the thumbnails
        // are.
        long smallDirty = dirtyFlags & 3L;
        if (smallDirty != 0L) {
            if (!noBundle) {
                noSmallThumbnail = false;
            }
            if (smallDirty != 0L) {
                if (noSmallThumbnail) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            noSmallThumbnail = false;
        }

        // The big thumbnail is read only when 0x8 was raised above, that is, when the bundle and
        // the small thumbnail were both null.
        boolean noBigThumbnail = (dirtyFlags & 8L) != 0L
                && (theme != null ? theme.getThumnailBig() : null) == null;
        long bigDirty = dirtyFlags & 3L;
        if (bigDirty != 0L) {
            if (!noSmallThumbnail) {
                noBigThumbnail = false;
            }
            if (bigDirty != 0L) {
                dirtyFlags |= noBigThumbnail ? 512L : 256L;
            }
            // A null theme ends with GONE here, since its bundle and both thumbnails count as
            // null.
            viewPagerVisibility = noBigThumbnail ? 8 : 0;
        }

        // All five views are written together under one mask, so they never show values from
        // different passes.
        if ((dirtyFlags & 3L) != 0L) {
            ((ImageView) this.ivArrow).setImageDrawable(arrowDrawable);
            this.tvDescription.setMaxLines(descriptionMaxLines);
            this.tvExpandedInfo.setVisibility(expandedVisibility);
            com.bumptech.glide.c_2.I((JustifiedTextView) this.tvThemeName, themeName);
            ((ViewPager) this.viewPager).setVisibility(viewPagerVisibility);
        }
    }
}
