/*
 * Declares the views of the item_where_to_use data binding plus a theme field, with inflate
 * building the concrete binding through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.codesgood.views.JustifiedTextView;
import com.example.qrcodegeneratorscanner.model.Themes;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the item_where_to_use data binding: one theme row that expands to show its description and pictures.
 */
public abstract class BaseThemeBinding extends androidx.databinding.f_2 {
    public final ImageView ivArrow;
    public final TextView tvDescription;
    public final TextView tvExpandedInfo;
    public final JustifiedTextView tvThemeName;
    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2, so it is driven by a PagerAdapter
     * rather than a RecyclerView adapter.
     */
    public final ViewPager viewPager;
    /**
     * Protected, with no accessor in this class, so only subclasses and classes in this package
     * can read or set the bound theme.
     */
    protected Themes theme;

    public BaseThemeBinding(View root, ImageView ivArrow, TextView tvDescription, TextView tvExpandedInfo, JustifiedTextView tvThemeName, ViewPager viewPager) {
        super(root, 0, null);
        this.ivArrow = ivArrow;
        this.tvDescription = tvDescription;
        this.tvExpandedInfo = tvExpandedInfo;
        this.tvThemeName = tvThemeName;
        this.viewPager = viewPager;
    }

    public static BaseThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil handles attaching to parent when attachToParent is true.
     */
    public static BaseThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_where_to_use, parent, attachToParent);
    }
}
