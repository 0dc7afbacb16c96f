/*
 * Holds the header views of a screen rooted at a LinearLayout: create, close, gallery, refresh,
 * back, done and settings controls, a crop-done button, a premium Lottie animation, a tab layout
 * and a title. bind looks up eleven child IDs in a fixed order and records each ID before its
 * lookup. On the first null it throws NullPointerException naming that ID, and only when all
 * eleven are found does it build the binding through the constructor matching the widget types it
 * found. A second constructor takes plain ImageView and TextView arguments, and both constructors
 * only store their arguments.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.example.qrcodegeneratorscanner.view.CustomTabLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class MainHeaderBinding implements z1.a {
    public final LinearLayout rootLayout;
    public final AppCompatButton createButton;
    public final ImageView closeButton;
    public final ImageView galleryButton;
    public final ImageView refreshButton;
    public final ImageView backButton;
    public final ImageView doneButton;
    public final ImageView settingsButton;
    /**
     * Typed as View because bind stores an AppCompatButton here, while the other constructor
     * passes an ImageView.
     */
    public final View cropDoneButton;
    /**
     * Holds the LottieAnimationView when built by bind, or a TextView when built by the other
     * constructor.
     */
    public final View premiumAnimation;
    /**
     * Holds the CustomTabLayout when built by bind, or a TextView when built by the other
     * constructor.
     */
    public final View tabLayout;
    public final TextView titleText;

    /**
     * The argument order differs from the constructor bind uses: titleText comes before
     * premiumAnimation and tabLayout, and those two are TextViews here.
     */
    public MainHeaderBinding(LinearLayout rootLayout, AppCompatButton createButton, ImageView closeButton, ImageView galleryButton, ImageView refreshButton, ImageView backButton, ImageView doneButton, ImageView settingsButton, ImageView cropDoneButton, TextView titleText, TextView premiumAnimation, TextView tabLayout) {
        this.rootLayout = rootLayout;
        this.createButton = createButton;
        this.closeButton = closeButton;
        this.galleryButton = galleryButton;
        this.refreshButton = refreshButton;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.settingsButton = settingsButton;
        this.cropDoneButton = cropDoneButton;
        this.titleText = titleText;
        this.premiumAnimation = premiumAnimation;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * rootView is cast to LinearLayout only after every lookup succeeds, so a root of another type
     * fails with ClassCastException rather than the missing-view message.
     */
    public static MainHeaderBinding bind(View rootView) {
        int missingId;
        // missingId always names the ID currently being looked up. The nested ifs stop at the
        // first null, so IDs after it are never tried.
        missingId = R.id.btnClose;
        ImageView closeButton = (ImageView) com.bumptech.glide.f_2.x(R.id.btnClose, rootView);
        if (closeButton != null) {
            missingId = R.id.btnCreate;
            AppCompatButton createButton = (AppCompatButton) com.bumptech.glide.f_2.x(R.id.btnCreate, rootView);
            if (createButton != null) {
                missingId = R.id.btnDoneCrop;
                // Cast to AppCompatButton rather than ImageView, so this view must be that class
                // or a subclass in the layout; a null result passes the cast and is caught by the
                // check below.
                AppCompatButton cropDoneButton = (AppCompatButton) com.bumptech.glide.f_2.x(R.id.btnDoneCrop, rootView);
                if (cropDoneButton != null) {
                    missingId = R.id.btnGallery;
                    ImageView galleryButton = (ImageView) com.bumptech.glide.f_2.x(R.id.btnGallery, rootView);
                    if (galleryButton != null) {
                        missingId = R.id.btnRefresh;
                        ImageView refreshButton = (ImageView) com.bumptech.glide.f_2.x(R.id.btnRefresh, rootView);
                        if (refreshButton != null) {
                            missingId = R.id.ivBack;
                            ImageView backButton = (ImageView) com.bumptech.glide.f_2.x(R.id.ivBack, rootView);
                            if (backButton != null) {
                                missingId = R.id.ivDone;
                                ImageView doneButton = (ImageView) com.bumptech.glide.f_2.x(R.id.ivDone, rootView);
                                if (doneButton != null) {
                                    missingId = R.id.ivPremium;
                                    // Cast to LottieAnimationView, so the ivPremium view must be
                                    // one or the cast throws ClassCastException.
                                    LottieAnimationView premiumAnimation = (LottieAnimationView) com.bumptech.glide.f_2.x(R.id.ivPremium, rootView);
                                    if (premiumAnimation != null) {
                                        missingId = R.id.ivSettings;
                                        ImageView settingsButton = (ImageView) com.bumptech.glide.f_2.x(R.id.ivSettings, rootView);
                                        if (settingsButton != null) {
                                            missingId = R.id.tblQrCatInfo;
                                            CustomTabLayout tabLayout = (CustomTabLayout) com.bumptech.glide.f_2.x(R.id.tblQrCatInfo, rootView);
                                            if (tabLayout != null) {
                                                missingId = R.id.tvTitle;
                                                TextView titleText = (TextView) com.bumptech.glide.f_2.x(R.id.tvTitle, rootView);
                                                if (titleText != null) {
                                                    // The argument order, with closeButton before
                                                    // createButton and the Lottie and CustomTabLayout
                                                    // types, selects the constructor below rather than
                                                    // the one above.
                                                    return new MainHeaderBinding((LinearLayout) rootView, closeButton, createButton, cropDoneButton, galleryButton, refreshButton, backButton, doneButton, premiumAnimation, settingsButton, tabLayout, titleText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared by every failed lookup. For example, if btnGallery gives null, the message
        // carries the resource name of btnGallery.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores each argument into the field of the same name, with no null checks.
     */
    public MainHeaderBinding(LinearLayout rootLayout, ImageView closeButton, AppCompatButton createButton, AppCompatButton cropDoneButton, ImageView galleryButton, ImageView refreshButton, ImageView backButton, ImageView doneButton, LottieAnimationView premiumAnimation, ImageView settingsButton, CustomTabLayout tabLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.createButton = createButton;
        this.cropDoneButton = cropDoneButton;
        this.galleryButton = galleryButton;
        this.refreshButton = refreshButton;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.premiumAnimation = premiumAnimation;
        this.settingsButton = settingsButton;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }
}
