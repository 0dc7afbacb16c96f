/*
 * Wraps one of two layouts behind a single type. inflate() builds the full-screen onboarding
 * layout, and bind() wraps an existing native-ad loading layout. Each looks up the required child
 * views by id and throws a NullPointerException naming the first one that is absent. The chosen
 * layout is recorded in layoutType, and the four public fields hold different kinds of view
 * depending on it, so callers must check layoutType before casting them. getRoot() uses the same
 * field to choose the root's cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class OnboardingAdBinding implements ViewBinding {
    // 0: onboarding full screen ad layout, 1: native ad loading layout
    public final int layoutType;
    /**
     * Holds a ConstraintLayout for type 0 and a RelativeLayout for type 1.
     */
    @NonNull
    public final ViewGroup rootView;
    /**
     * Holds the ad FrameLayout for type 0 and the native ad media ImageView for type 1.
     */
    @NonNull
    public final View adContainer;
    /**
     * Holds a ShimmerOrListBinding for type 0 and the sponsored label TextView for type 1, which
     * is why it is typed as Object.
     */
    @NonNull
    public final Object includeShimmer;
    /**
     * Holds an AppCompatTextView for type 0 and the ShimmerFrameLayout for type 1.
     */
    @NonNull
    public final View textOnboardingDescription1;

    public OnboardingAdBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer,
            @NonNull ShimmerOrListBinding includeShimmer,
            @NonNull AppCompatTextView textOnboardingDescription1) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.includeShimmer = includeShimmer;
        this.textOnboardingDescription1 = textOnboardingDescription1;
    }

    public OnboardingAdBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView nativeAdMedia,
            @NonNull TextView sponsoredLabel,
            @NonNull ShimmerFrameLayout shimmerNative) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.adContainer = nativeAdMedia;
        this.includeShimmer = sponsoredLabel;
        this.textOnboardingDescription1 = shimmerNative;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Any value other than 0 takes the RelativeLayout cast.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    @NonNull
    public static OnboardingAdBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before testing it. Breaking out of the labeled block
        // leaves the first missing id there for the error message, and every check must pass to
        // reach the return.
        missingId: {
            id = R.id.ad_choices_container_load;
            // The ad choices container, the icon and the title must be present for bind() to
            // succeed, even though none of them is kept in a field.
            LinearLayout adChoicesContainerLoad = (LinearLayout) com.bumptech.glide.f_2.x(id, rootView);
            if (adChoicesContainerLoad == null) {
                break missingId;
            }

            id = R.id.native_ad_icon_load;
            ImageView nativeAdIconLoad = (ImageView) com.bumptech.glide.f_2.x(id, rootView);
            if (nativeAdIconLoad == null) {
                break missingId;
            }

            id = R.id.native_ad_media;
            ImageView nativeAdMedia = (ImageView) com.bumptech.glide.f_2.x(id, rootView);
            if (nativeAdMedia == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label_load;
            TextView sponsoredLabel = (TextView) com.bumptech.glide.f_2.x(id, rootView);
            if (sponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = (TextView) com.bumptech.glide.f_2.x(id, rootView);
            if (nativeAdTitle == null) {
                break missingId;
            }

            id = R.id.shimmer_native;
            ShimmerFrameLayout shimmerNative = (ShimmerFrameLayout) com.bumptech.glide.f_2.x(id, rootView);
            if (shimmerNative == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new OnboardingAdBinding((RelativeLayout) rootView, nativeAdMedia, sponsoredLabel, shimmerNative);
        }
        // getResourceName turns the numeric id into its full resource name, so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OnboardingAdBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false, so the parent, which may be null, only supplies layout parameters
        // and the new view is not added to it.
        View rootView = inflater.inflate(R.layout.onboarding_full_screen_ad, parent, false);
        int id;
        missingId: {
            id = R.id.data_lyt;
            // dataLyt, image_onboarding and text_onboarding_description must be present, though
            // none of them is stored.
            ConstraintLayout dataLyt = (ConstraintLayout) com.bumptech.glide.f_2.x(id, rootView);
            if (dataLyt == null) {
                break missingId;
            }

            id = R.id.flAdNative;
            FrameLayout adContainer = (FrameLayout) com.bumptech.glide.f_2.x(id, rootView);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.image_onboarding;
            ImageView imageOnboarding = (ImageView) com.bumptech.glide.f_2.x(id, rootView);
            if (imageOnboarding == null) {
                break missingId;
            }

            id = R.id.includeShimmer;
            View includeShimmer = com.bumptech.glide.f_2.x(id, rootView);
            if (includeShimmer == null) {
                break missingId;
            }

            // bind the views of the included shimmer layout
            ShimmerOrListBinding binding_includeShimmer = null;
            int shimmerId;
            // The included layout is checked in its own labeled block with its own id variable, so
            // a failure reports the id missing inside includeShimmer rather than in the outer
            // layout.
            missingShimmerId: {
                shimmerId = R.id.ad_choices_container_load;
                LinearLayout adChoicesContainerLoad = (LinearLayout) com.bumptech.glide.f_2.x(shimmerId, includeShimmer);
                if (adChoicesContainerLoad == null) {
                    break missingShimmerId;
                }

                shimmerId = R.id.button2;
                Button button2 = (Button) com.bumptech.glide.f_2.x(shimmerId, includeShimmer);
                if (button2 == null) {
                    break missingShimmerId;
                }

                shimmerId = R.id.imageView2;
                View imageView2 = com.bumptech.glide.f_2.x(shimmerId, includeShimmer);
                if (imageView2 == null) {
                    break missingShimmerId;
                }

                shimmerId = R.id.native_ad_icon_load;
                ImageView nativeAdIconLoad = (ImageView) com.bumptech.glide.f_2.x(shimmerId, includeShimmer);
                if (nativeAdIconLoad == null) {
                    break missingShimmerId;
                }

                shimmerId = R.id.native_ad_sponsored_label_load;
                TextView sponsoredLabelLoad = (TextView) com.bumptech.glide.f_2.x(shimmerId, includeShimmer);
                if (sponsoredLabelLoad == null) {
                    break missingShimmerId;
                }

                shimmerId = R.id.native_ad_title;
                TextView nativeAdTitle = (TextView) com.bumptech.glide.f_2.x(shimmerId, includeShimmer);
                if (nativeAdTitle == null) {
                    break missingShimmerId;
                }

                shimmerId = R.id.relativeLayout;
                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.f_2.x(shimmerId, includeShimmer);
                if (relativeLayout == null) {
                    break missingShimmerId;
                }

                shimmerId = R.id.relativeLayout2;
                // relativeLayout2 must also be found before the shimmer binding is built.
                RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.f_2.x(shimmerId, includeShimmer);
                if (relativeLayout2 == null) {
                    break missingShimmerId;
                }

                // The include's root must be a ShimmerFrameLayout, or the cast throws
                // ClassCastException. It is passed both as the binding root and as the last
                // argument.
                ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) includeShimmer;
                binding_includeShimmer = new ShimmerOrListBinding(shimmerRoot, adChoicesContainerLoad, button2,
                        imageView2, nativeAdIconLoad, relativeLayout, shimmerRoot);
            }
            // A null binding here means the inner block broke out early, and shimmerId still holds
            // the id that was not found.
            if (binding_includeShimmer == null) {
                String missingShimmerId = includeShimmer.getResources().getResourceName(shimmerId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingShimmerId));
            }

            id = R.id.text_onboarding_description;
            AppCompatTextView textOnboardingDescription = (AppCompatTextView) com.bumptech.glide.f_2.x(id, rootView);
            if (textOnboardingDescription == null) {
                break missingId;
            }

            id = R.id.text_onboarding_description1;
            AppCompatTextView textOnboardingDescription1 = (AppCompatTextView) com.bumptech.glide.f_2.x(id, rootView);
            if (textOnboardingDescription1 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new OnboardingAdBinding((ConstraintLayout) rootView, adContainer,
                    binding_includeShimmer, textOnboardingDescription1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
