package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a row of three text tabs above a color list. Subclasses keep each tab's selected flag
 * and restyle that tab when the flag changes.
 */
public abstract class TabSelectorBindingBase extends f_2 {

    /**
     * The tab one.
     */
    @NonNull
    public final TextView tabOne;
    /**
     * The tab three.
     */
    @NonNull
    public final TextView tabThree;
    /**
     * The tab two.
     */
    @NonNull
    public final TextView tabTwo;
    /**
     * The color recyclerview.
     */
    @NonNull
    public final RecyclerView colorList;

    /**
     * Bind Tab One Selected.
     */
    @Nullable
    public Boolean selectedTabOne;

    /**
     * Bind three tab selected.
     */
    @Nullable
    public Boolean selectedTabThree;

    /**
     * Bind two tab selected.
     */
    @Nullable
    public Boolean selectedTabTwo;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Constructor for TabSelectorBindingBase.
     *
     * @param root          the root view
     * @param colorList     list of rv of colors
     * @param tabOne        the first tab
     * @param tabTwo        the second tab
     * @param tabThree      the third tab
     */
    public TabSelectorBindingBase(View root, RecyclerView colorList, TextView tabOne, TextView tabTwo, TextView tabThree) {
        // The argument order differs from the field order: colorList comes first, then tabs one,
        // two and three. Subclasses must pass them in this order.
        super(root, DEFAULT_FLAG, null);
        this.colorList = colorList;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }

    /**
     * Set value of tab one selected
     *
     * @param selectedTabOne the selected tab one
     */
    public abstract void setTabOneSelected(@Nullable Boolean selectedTabOne);
    /**
     * Set value of tab two selected
     *
     * @param selectedTabTwo the selected tab two
     */
    public abstract void setTabTwoSelected(@Nullable Boolean selectedTabTwo);
    /**
     * Set value of tab three selected
     *
     * @param selectedTabThree the selected tab three
     */
    public abstract void setTabThreeSelected(@Nullable Boolean selectedTabThree);
}
