/*
 * Gathers the create-QR screen's views into one object with typed fields for its two create
 * buttons, back icon, premium animation, crop-done control, tab strip and title. bind walks the
 * inflated tree, looking up twelve ids in a fixed order, and builds the object from seven of them
 * plus the root through the second constructor. The first absent id stops the walk and is reported
 * by name in a NullPointerException. The two constructors take the same fields in different orders
 * and accept different concrete types for btnDoneCrop and the tab strip.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.qrcodegeneratorscanner.view.CustomTabLayout;
import com.example.qrcodegeneratorscanner.view.CustomTabLayoutCreateQr;
import com.google.android.material.tabs.TabLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class CreateQrBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnCreate;
    @NonNull
    public final AppCompatButton btnCreatePremium;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LottieAnimationView ivPremium;
    @NonNull
    public final LinearLayout rootView;
    /**
     * Declared as View so it can hold either the ImageView of the first constructor or the
     * AppCompatButton of the second.
     */
    @NonNull
    public final View btnDoneCrop;
    /**
     * Holds either a CustomTabLayout or a CustomTabLayoutCreateQr, which these assignments require
     * to be TabLayout subclasses.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes btnDoneCrop after ivPremium and expects an ImageView for it; bind does not use this
     * form.
     */
    public CreateQrBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCreate, @NonNull AppCompatButton btnCreatePremium, @NonNull ImageView ivBack, @NonNull LottieAnimationView ivPremium, @NonNull ImageView btnDoneCrop, @NonNull CustomTabLayout tabLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.btnCreatePremium = btnCreatePremium;
        this.ivBack = ivBack;
        this.ivPremium = ivPremium;
        this.btnDoneCrop = btnDoneCrop;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * The form bind uses: here btnDoneCrop precedes ivBack and must be an AppCompatButton, so a
     * caller switching between the two constructors must reorder its arguments.
     */
    public CreateQrBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCreate, @NonNull AppCompatButton btnCreatePremium, @NonNull AppCompatButton btnDoneCrop, @NonNull ImageView ivBack, @NonNull LottieAnimationView ivPremium, @NonNull CustomTabLayoutCreateQr tabLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.btnCreatePremium = btnCreatePremium;
        this.btnDoneCrop = btnDoneCrop;
        this.ivBack = ivBack;
        this.ivPremium = ivPremium;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateQrBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was missing.
        int id;
        // Every null lookup breaks out of this labelled block straight to the throw below, so the
        // checks run in order and only the first missing view is reported; views the object does
        // not keep, such as btnClose or ivSettings, must still be present for bind to succeed.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) com.bumptech.glide.f_2.x(R.id.btnClose, rootView);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnCreate;
            AppCompatButton btnCreate = (AppCompatButton) com.bumptech.glide.f_2.x(R.id.btnCreate, rootView);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.btnCreatePremiumQr;
            AppCompatButton btnCreatePremium = (AppCompatButton) com.bumptech.glide.f_2.x(R.id.btnCreatePremiumQr, rootView);
            if (btnCreatePremium == null) {
                break missingId;
            }

            id = R.id.btnDoneCrop;
            // Cast to AppCompatButton to match the second constructor; a view of another type
            // under this id fails with ClassCastException rather than the missing-view error.
            AppCompatButton btnDoneCrop = (AppCompatButton) com.bumptech.glide.f_2.x(R.id.btnDoneCrop, rootView);
            if (btnDoneCrop == null) {
                break missingId;
            }

            id = R.id.btnGallery;
            ImageView btnGallery = (ImageView) com.bumptech.glide.f_2.x(R.id.btnGallery, rootView);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            ImageView btnRefresh = (ImageView) com.bumptech.glide.f_2.x(R.id.btnRefresh, rootView);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) com.bumptech.glide.f_2.x(R.id.ivBack, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDone;
            ImageView ivDone = (ImageView) com.bumptech.glide.f_2.x(R.id.ivDone, rootView);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            LottieAnimationView ivPremium = (LottieAnimationView) com.bumptech.glide.f_2.x(R.id.ivPremium, rootView);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            ImageView ivSettings = (ImageView) com.bumptech.glide.f_2.x(R.id.ivSettings, rootView);
            if (ivSettings == null) {
                break missingId;
            }

            // The layout id is tblQrCatInfo while the field is tabLayout; the cast requires the
            // CustomTabLayoutCreateQr subtype.
            id = R.id.tblQrCatInfo;
            CustomTabLayoutCreateQr tabLayout = (CustomTabLayoutCreateQr) com.bumptech.glide.f_2.x(R.id.tblQrCatInfo, rootView);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) com.bumptech.glide.f_2.x(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root itself must be a
            // LinearLayout or this cast throws ClassCastException.
            return new CreateQrBinding((LinearLayout) rootView, btnCreate, btnCreatePremium,
                    btnDoneCrop, ivBack, ivPremium, tabLayout, tvTitle);
        }
        // Example: if btnGallery is absent, id still holds R.id.btnGallery, so getResourceName
        // yields its full package:id/btnGallery name and the message ends with it.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
