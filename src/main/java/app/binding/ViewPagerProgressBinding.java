/*
 * Holds a text view, a progress bar, a nested MainHeaderBinding and a ViewPager from the
 * activity_gallery layout, and inflates that layout through data binding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerProgressBinding extends androidx.databinding.f_2
{
    public static final int sNone;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final MainHeaderBinding contentBinding;
    public final ViewPager viewPager;
    
    static {
        sNone = 0;
    }
    
    public ViewPagerProgressBinding(final View view, final TextView textView, final ProgressBar progressBar, final MainHeaderBinding contentBinding, final ViewPager viewPager) {
        super(view, 0, null);
        this.textView = textView;
        this.progressBar = progressBar;
        this.contentBinding = contentBinding;
        this.viewPager = viewPager;
    }

    public static ViewPagerProgressBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is unattached and has no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    public static ViewPagerProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is cast to ViewPagerProgressBinding on return, so activity_gallery's
        // generated binding must be this class or a subclass.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mbitqrco.qrcodegeneratorscanner.R.layout.activity_gallery, parent, attachToParent);
    }
}
