/*
 * Abstract binding base that keeps six child views of one layout under generic field names. Each
 * of its two constructors maps a different set of views onto the same fields. The second
 * constructor never assigns recyclerView, so that field stays null unless something sets it later.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.codesgood.views.JustifiedTextView;

public abstract class CategoryListBinding extends androidx.databinding.f_2 {
    public final View primaryView;
    public RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View secondaryView;
    public final View tertiaryView;

    /**
     * Stores the retry button as primaryView, the no-internet layout as secondaryView and the
     * progress bar as tertiaryView. The loading and retry labels go to titleText and subtitleText.
     */
    public CategoryListBinding(
            View root,
            AppCompatButton btnRetry1,
            LinearLayout noInternet,
            ProgressBar progressBar,
            RecyclerView rvViewCategory,
            TextView tvLoading,
            TextView tvRetry) {
        super(root, 0, null);
        this.primaryView = btnRetry1;
        this.secondaryView = noInternet;
        this.tertiaryView = progressBar;
        this.recyclerView = rvViewCategory;
        this.titleText = tvLoading;
        this.subtitleText = tvRetry;
    }

    /**
     * Stores the preview image as primaryView, the justified description as secondaryView and the
     * ViewPager as tertiaryView. The title and subtitle texts keep their meaning.
     */
    public CategoryListBinding(
            View root,
            ImageView imagePreview,
            TextView titleView,
            TextView subtitleView,
            JustifiedTextView descriptionView,
            ViewPager viewPager) {
        super(root, 0, null);
        this.primaryView = imagePreview;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.secondaryView = descriptionView;
        this.tertiaryView = viewPager;
    }
}
