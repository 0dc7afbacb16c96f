package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.codesgood.views.JustifiedTextView;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the item_where_to_use data binding.
 */
public abstract class BaseThemeBinding extends androidx.databinding.f_2 {
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final JustifiedTextView descriptionText;
    public final ViewPager viewPager;

    public BaseThemeBinding(View root, ImageView imageView, TextView titleText, TextView subtitleText, JustifiedTextView descriptionText, ViewPager viewPager) {
        super(root, 0, null);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.viewPager = viewPager;
    }

    public static BaseThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_where_to_use, parent, attachToParent);
    }
}
