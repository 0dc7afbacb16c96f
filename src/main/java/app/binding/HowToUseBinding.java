/*
 * Abstract binding base for a how-to-use screen. It stores the continue button, a shimmer
 * container, the title and description texts and the main content layout. It also holds a
 * HowToUseModel whose text the implementation takes for the two text views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.example.qrcodegeneratorscanner.model.HowToUseModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HowToUseBinding extends androidx.databinding.f_2 {
    /**
     * Read by the implementation's i() when bit 1 or 2 is pending. Assigning this field on its own
     * sets no flag.
     */
    public HowToUseModel howToUseModel;
    public final AppCompatButton continueButton;
    public final ShimmerFrameLayout shimmerContainer;
    public final TextView descriptionText;
    public final TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    public static final int defaultFlags = 0;

    /**
     * Stores the parameters under generic names: btnContinue becomes continueButton,
     * shimmerContainerBanner becomes shimmerContainer and llmain becomes layoutContent.
     */
    public HowToUseBinding(
            View root,
            AppCompatButton btnContinue,
            ShimmerFrameLayout shimmerContainerBanner,
            TextView tvDescription,
            TextView tvTitle,
            androidx.constraintlayout.widget.ConstraintLayout llmain) {
        super(root, 0, null);
        this.continueButton = btnContinue;
        this.shimmerContainer = shimmerContainerBanner;
        this.descriptionText = tvDescription;
        this.titleText = tvTitle;
        this.layoutContent = llmain;
    }
}
