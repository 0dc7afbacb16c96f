/*
 * Abstract binding base for the language selection screen. It holds a title text, a nested
 * OnboardingAdBinding for an included section, a frame layout, a recycler view and a subtitle
 * text. inflate creates the activity_language layout through DataBindingUtil with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public abstract class LanguageBinding extends androidx.databinding.f_2 {
    public final TextView subtitleText;
    public final FrameLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    /**
     * Null when the included section is absent from the inflated layout, because the
     * implementation passes null in that case.
     */
    public final OnboardingAdBinding toolbarBinding;
    public static final int defaultFlags = 0;

    public LanguageBinding(
            View root,
            TextView titleText,
            OnboardingAdBinding toolbarBinding,
            FrameLayout contentLayout,
            RecyclerView recyclerView,
            TextView subtitleText) {
        super(root, 0, null);
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }

    /**
     * With a null parent and attachToParent false, the root is returned detached and without
     * layout parameters from a parent.
     */
    public static LanguageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_language, null, false);
    }
}
