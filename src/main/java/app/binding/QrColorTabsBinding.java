/*
 * Styles a row of three text tabs above the rvQrColor list from three nullable Boolean selection
 * fields. Each setter stores its value and raises its own dirty bit: 0x1 for tab one, 0x4 for tab
 * two and 0x2 for tab three, while the constructor raises 0x8. A pass of i() takes and clears the
 * bits and restyles only the tabs whose bit, or the constructor bit, is pending. Each such tab
 * gets a background drawable and text color chosen by its flag. The tabs are styled independently,
 * so nothing here keeps only one of them selected.
 */
package app.binding;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class QrColorTabsBinding extends TabSelectorBindingBase {

    /**
     * divView1 gets slot 4 and rvQrColor gets slot 5, both without expressions.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divView1, 4);
        sViewsWithIds.put(R.id.rvQrColor, 5);
    }

    public QrColorTabsBinding(@androidx.annotation.NonNull android.view.View root) {
        // Uses six slots, mapped by the superclass's parameter order: the root LinearLayout at 0,
        // tabThree at 1, tabTwo at 2, tabOne at 3, divView1 at 4 and rvQrColor at 5, which becomes
        // colorList.
        this(root, androidx.databinding.f_2.o(root, 6, sViewsWithIds));
    }
    private QrColorTabsBinding(android.view.View root, java.lang.Object[] bindings) {
        super(root, (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 lies in all three tab masks (0x9, 0xc and 0xa), so the first pass styles
                // every tab.
                mDirtyFlags = 0x8L;
        }
        p();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTabOneSelected(@androidx.annotation.Nullable java.lang.Boolean TabOneSelected) {
        // A null value is accepted; i() unboxes it as false and styles the tab as unselected.
        this.selectedTabOne = TabOneSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        p();
    }
    @Override
    public final void setTabThreeSelected(@androidx.annotation.Nullable java.lang.Boolean TabThreeSelected) {
        // Tab three's bit is 0x2, which only the 0xa mask in i() tests.
        this.selectedTabThree = TabThreeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d();
        p();
    }
    @Override
    public final void setTabTwoSelected(@androidx.annotation.Nullable java.lang.Boolean TabTwoSelected) {
        // Tab two's bit is 0x4, which only the 0xc mask in i() tests.
        this.selectedTabTwo = TabTwoSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        d();
        p();
    }

    @Override
    public final void i() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a setter call made during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tabOneSelected = selectedTabOne;
        boolean tabOneSelectedSelectedTabOneBooleanTrue = false;
        java.lang.Boolean tabThreeSelected = selectedTabThree;
        boolean tabThreeSelectedSelectedTabThreeBooleanTrue = false;
        java.lang.Boolean tabTwoSelected = selectedTabTwo;
        boolean tabTwoSelectedSelectedTabTwoBooleanTrue = false;
        int tabThreeTabThreeAndroidSelectedAndroidColorUnselectedTextTextColorAndroidSelectedAndroidColorWhiteAndroidSelectedAndroidColorUnselectedTextTextColor = 0;
        android.graphics.drawable.Drawable tabTwoSelectedSelectedTabTwoDdContextDrawablesGetDrawableTabTwoContextRIdDrawableTabBackgroundSelectorDdContextDrawablesGetDrawableTabTwoContextRIdDrawableBgSelectedTab = null;
        int tabOneSelectedSelectedTabOneAndroidColorWhiteAndroidColorUnselectedTextTextColorTabOneAndroidColorWhiteAndroidColorUnselectedTextTextColor = 0;
        android.graphics.drawable.Drawable tabOneSelectedSelectedTabOneDdContextDrawablesGetDrawableTabOneContextRIdDrawableTabBackgroundSelectorDdContextDrawablesGetDrawableTabOneContextRIdDrawableBgSelectedTab = null;
        int tabTwoTabTwoAndroidSelectedAndroidColorUnselectedTextTextColorAndroidSelectedAndroidColorWhiteAndroidSelectedAndroidColorUnselectedTextTextColor = 0;
        android.graphics.drawable.Drawable tabThreeSelectedTabThreeDdContextDrawablesGetDrawableTabThreeContextRIdDrawableTabBackgroundSelectorDdContextDrawablesGetDrawableTabThreeContextRIdDrawableBgSelectedTab = null;

        // 0x9 is tab one's bit 0x1 plus the constructor bit 0x8. For example, after only
        // setTabTwoSelected(true) the snapshot is 0x4. Because 0x4 & 0x9 and 0x4 & 0xa are both 0,
        // only the 0xc block runs and only tabTwo is restyled.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedTabOne)
                tabOneSelectedSelectedTabOneBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(tabOneSelected);
            if((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null Boolean into false, so a tab never set, or set to null,
                // gets tab_background_selector and unselected_text_text_color.
                if(tabOneSelectedSelectedTabOneBooleanTrue) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }


                // read selectedTabOne ? @color/white : @color/unselected_text_text_color
                tabOneSelectedSelectedTabOneAndroidColorWhiteAndroidColorUnselectedTextTextColorTabOneAndroidColorWhiteAndroidColorUnselectedTextTextColor = ((tabOneSelectedSelectedTabOneBooleanTrue) ? (androidx.databinding.f_2.k(R.color.white, tabOne)) : (androidx.databinding.f_2.k(R.color.unselected_text_text_color, tabOne)));


                // read selectedTabOne ? @drawable/bg_selected_tab : @drawable/tab_background_selector
                tabOneSelectedSelectedTabOneDdContextDrawablesGetDrawableTabOneContextRIdDrawableTabBackgroundSelectorDdContextDrawablesGetDrawableTabOneContextRIdDrawableBgSelectedTab = ((tabOneSelectedSelectedTabOneBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabOne.getContext(), R.drawable.bg_selected_tab)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabOne.getContext(), R.drawable.tab_background_selector)));
        }
        // 0xc is tab two's bit 0x4 plus the constructor bit 0x8.
        if((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedTabTwo)
                tabTwoSelectedSelectedTabTwoBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(tabTwoSelected);
            if((dirtyFlags & 0xcL) != 0) {
                if(tabTwoSelectedSelectedTabTwoBooleanTrue) {
                        dirtyFlags |= 0x2020L;
                }
                else {
                        dirtyFlags |= 0x1010L;
                }
            }


                // read selectedTabTwo ? @color/white : @color/unselected_text_text_color
                tabTwoTabTwoAndroidSelectedAndroidColorUnselectedTextTextColorAndroidSelectedAndroidColorWhiteAndroidSelectedAndroidColorUnselectedTextTextColor = ((tabTwoSelectedSelectedTabTwoBooleanTrue) ? (androidx.databinding.f_2.k(R.color.white, tabTwo)) : (androidx.databinding.f_2.k(R.color.unselected_text_text_color, tabTwo)));


                // read selectedTabTwo ? @drawable/bg_selected_tab : @drawable/tab_background_selector
                tabTwoSelectedSelectedTabTwoDdContextDrawablesGetDrawableTabTwoContextRIdDrawableTabBackgroundSelectorDdContextDrawablesGetDrawableTabTwoContextRIdDrawableBgSelectedTab = ((tabTwoSelectedSelectedTabTwoBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabTwo.getContext(), R.drawable.bg_selected_tab)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabTwo.getContext(), R.drawable.tab_background_selector)));
        }
        // 0xa is tab three's bit 0x2 plus the constructor bit 0x8.
        if((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedTabThree)
                tabThreeSelectedSelectedTabThreeBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(tabThreeSelected);
            if((dirtyFlags & 0xaL) != 0) {
                if(tabThreeSelectedSelectedTabThreeBooleanTrue) {
                        dirtyFlags |= 0x8080L;
                }
                else {
                        dirtyFlags |= 0x4040L;
                }
            }


                // read selectedTabThree ? @color/white : @color/unselected_text_text_color
                tabThreeTabThreeAndroidSelectedAndroidColorUnselectedTextTextColorAndroidSelectedAndroidColorWhiteAndroidSelectedAndroidColorUnselectedTextTextColor = ((tabThreeSelectedSelectedTabThreeBooleanTrue) ? (androidx.databinding.f_2.k(R.color.white, tabThree)) : (androidx.databinding.f_2.k(R.color.unselected_text_text_color, tabThree)));


                // read selectedTabThree ? @drawable/bg_selected_tab : @drawable/tab_background_selector
                tabThreeSelectedTabThreeDdContextDrawablesGetDrawableTabThreeContextRIdDrawableTabBackgroundSelectorDdContextDrawablesGetDrawableTabThreeContextRIdDrawableBgSelectedTab = ((tabThreeSelectedSelectedTabThreeBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabThree.getContext(), R.drawable.bg_selected_tab)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tabThree.getContext(), R.drawable.tab_background_selector)));
        }
        // The writes use the same masks as the computations, so a tab is restyled only in a pass
        // where its values were computed; otherwise its locals would still be null and 0.
        if ((dirtyFlags & 0x9L) != 0) {

            this.tabOne.setBackground(tabOneSelectedSelectedTabOneDdContextDrawablesGetDrawableTabOneContextRIdDrawableTabBackgroundSelectorDdContextDrawablesGetDrawableTabOneContextRIdDrawableBgSelectedTab);
            this.tabOne.setTextColor(tabOneSelectedSelectedTabOneAndroidColorWhiteAndroidColorUnselectedTextTextColorTabOneAndroidColorWhiteAndroidColorUnselectedTextTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tabTwo.setBackground(tabTwoSelectedSelectedTabTwoDdContextDrawablesGetDrawableTabTwoContextRIdDrawableTabBackgroundSelectorDdContextDrawablesGetDrawableTabTwoContextRIdDrawableBgSelectedTab);
            this.tabTwo.setTextColor(tabTwoTabTwoAndroidSelectedAndroidColorUnselectedTextTextColorAndroidSelectedAndroidColorWhiteAndroidSelectedAndroidColorUnselectedTextTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tabThree.setBackground(tabThreeSelectedTabThreeDdContextDrawablesGetDrawableTabThreeContextRIdDrawableTabBackgroundSelectorDdContextDrawablesGetDrawableTabThreeContextRIdDrawableBgSelectedTab);
            this.tabThree.setTextColor(tabThreeTabThreeAndroidSelectedAndroidColorUnselectedTextTextColorAndroidSelectedAndroidColorWhiteAndroidSelectedAndroidColorUnselectedTextTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
