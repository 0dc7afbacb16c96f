/*
 * Binds the QR editor screen: inflate builds the activity_edit_qr view tree, bind resolves
 * forty-three children by id below the root, and the constructor stores them with the
 * ConstraintLayout root as final fields. The child with id toolbar is not kept as a plain view but
 * wrapped in the nested Toolbar binding, whose own bind resolves tvTitle, btnPremium and ivDone
 * inside that child. Both binds stop at the first id they cannot find and throw a
 * NullPointerException naming it. A layout that drops or renames any of these ids therefore fails
 * when bound, not later when a field is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.qrcodegeneratorscanner.view.customcolorpicker.HSLColorPickerSeekBar;
import com.google.android.material.tabs.TabLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_edit_qr layout.
 */
public final class ActivityEditQrBinding implements z1.a {
    /**
     * Root of the inflated tree, returned by getRoot; bind obtains it by a cast, never by an id
     * lookup.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivQrCode;
    public final ImageView previewImage;
    public final FrameLayout adContainerViewForBanner;
    /**
     * One of three RecyclerView fields, with rvFragmentContainer and rvLogoRecent; this binding
     * sets no adapter or layout manager on any of them.
     */
    public final RecyclerView rvLayoutForQrImage;
    public final TextView tvFrames;
    /**
     * Typed as the nested Toolbar binding declared at the end of this class, not a framework
     * toolbar widget; its views are reached through its own fields.
     */
    public final Toolbar toolbar;
    /**
     * The four HSLColorPickerSeekBar fields form two numbered pairs, a hue bar and a light bar in
     * each; bind requires all four to exist.
     */
    public final HSLColorPickerSeekBar hueColorPickerBar1;
    public final HSLColorPickerSeekBar lightColorPicker1;
    public final HSLColorPickerSeekBar hueColorPickerBar2;
    public final HSLColorPickerSeekBar lightColorPicker2;
    public final TextView tvEditOption;
    public final TextView tvShapes;
    public final TextView tvLogo;
    public final TextView tvColor;
    public final TextView tvAddText;
    public final FrameLayout frameLayoutEdtQrAct;
    public final FrameLayout flDynamicStickerFrame;
    public final FrameLayout ivFrameLayout;
    public final ImageView ivSaveQrmage;
    public final FrameLayout flQrText;
    /**
     * Typed only as View, like hidePreview and divView1, so any view class satisfies the lookup,
     * and callers get just the View API without a cast.
     */
    public final View viewReplaceLogo;
    public final LinearLayout llEditTools;
    public final RecyclerView rvFragmentContainer;
    public final FrameLayout viewEditFrame;
    public final AppCompatButton btnDone;
    public final FrameLayout flDynamicStickerBackground;
    public final ImageView ivTemplateBlankImage;
    public final RelativeLayout rvImageBg;
    public final ViewPager2 vpFrames;
    public final TabLayout tabLayoutFrames;
    public final LinearLayout llCustomColorPicker;
    public final TextView tvSingleColorPicker;
    public final LinearLayout llColorSinglePicker;
    public final TextView tvGradientColorPicker;
    public final LinearLayout llColorGradientPicker;
    public final AppCompatButton previewEyeBtn;
    public final View hidePreview;
    public final ImageView ivGradientColor1;
    public final ImageView ivGradientColor2;
    public final View divView1;
    public final LinearLayout llLogoRecent;
    public final RecyclerView rvLogoRecent;
    public final ImageView ivCloseLogoRecent;

    /**
     * Parameters follow field order, and bind passes its locals in the same order. Many parameters
     * share a type (seven FrameLayouts, several ImageViews and TextViews), so a swap between two
     * of them still compiles and silently mixes up fields.
     */
    public ActivityEditQrBinding(ConstraintLayout rootView, ImageView ivQrCode, ImageView previewImage, FrameLayout adContainerViewForBanner, RecyclerView rvLayoutForQrImage, TextView tvFrames, Toolbar toolbar, HSLColorPickerSeekBar hueColorPickerBar1, HSLColorPickerSeekBar lightColorPicker1, HSLColorPickerSeekBar hueColorPickerBar2, HSLColorPickerSeekBar lightColorPicker2, TextView tvEditOption, TextView tvShapes, TextView tvLogo, TextView tvColor, TextView tvAddText, FrameLayout frameLayoutEdtQrAct, FrameLayout flDynamicStickerFrame, FrameLayout ivFrameLayout, ImageView ivSaveQrmage, FrameLayout flQrText, View viewReplaceLogo, LinearLayout llEditTools, RecyclerView rvFragmentContainer, FrameLayout viewEditFrame, AppCompatButton btnDone, FrameLayout flDynamicStickerBackground, ImageView ivTemplateBlankImage, RelativeLayout rvImageBg, ViewPager2 vpFrames, TabLayout tabLayoutFrames, LinearLayout llCustomColorPicker, TextView tvSingleColorPicker, LinearLayout llColorSinglePicker, TextView tvGradientColorPicker, LinearLayout llColorGradientPicker, AppCompatButton previewEyeBtn, View hidePreview, ImageView ivGradientColor1, ImageView ivGradientColor2, View divView1, LinearLayout llLogoRecent, RecyclerView rvLogoRecent, ImageView ivCloseLogoRecent) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
        this.previewImage = previewImage;
        this.adContainerViewForBanner = adContainerViewForBanner;
        this.rvLayoutForQrImage = rvLayoutForQrImage;
        this.tvFrames = tvFrames;
        this.toolbar = toolbar;
        this.hueColorPickerBar1 = hueColorPickerBar1;
        this.lightColorPicker1 = lightColorPicker1;
        this.hueColorPickerBar2 = hueColorPickerBar2;
        this.lightColorPicker2 = lightColorPicker2;
        this.tvEditOption = tvEditOption;
        this.tvShapes = tvShapes;
        this.tvLogo = tvLogo;
        this.tvColor = tvColor;
        this.tvAddText = tvAddText;
        this.frameLayoutEdtQrAct = frameLayoutEdtQrAct;
        this.flDynamicStickerFrame = flDynamicStickerFrame;
        this.ivFrameLayout = ivFrameLayout;
        this.ivSaveQrmage = ivSaveQrmage;
        this.flQrText = flQrText;
        this.viewReplaceLogo = viewReplaceLogo;
        this.llEditTools = llEditTools;
        this.rvFragmentContainer = rvFragmentContainer;
        this.viewEditFrame = viewEditFrame;
        this.btnDone = btnDone;
        this.flDynamicStickerBackground = flDynamicStickerBackground;
        this.ivTemplateBlankImage = ivTemplateBlankImage;
        this.rvImageBg = rvImageBg;
        this.vpFrames = vpFrames;
        this.tabLayoutFrames = tabLayoutFrames;
        this.llCustomColorPicker = llCustomColorPicker;
        this.tvSingleColorPicker = tvSingleColorPicker;
        this.llColorSinglePicker = llColorSinglePicker;
        this.tvGradientColorPicker = tvGradientColorPicker;
        this.llColorGradientPicker = llColorGradientPicker;
        this.previewEyeBtn = previewEyeBtn;
        this.hidePreview = hidePreview;
        this.ivGradientColor1 = ivGradientColor1;
        this.ivGradientColor2 = ivGradientColor2;
        this.divView1 = divView1;
        this.llLogoRecent = llLogoRecent;
        this.rvLogoRecent = rvLogoRecent;
        this.ivCloseLogoRecent = ivCloseLogoRecent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityEditQrBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityEditQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching is done by addView afterwards, so bind always
        // receives the inflated root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findChildViewById call infers its return type from the local it is assigned to, so a
     * view present under the right id but of an incompatible class fails with ClassCastException
     * rather than with the missing-view message.
     */
    public static ActivityEditQrBinding bind(View rootView) {
        int id;
        // Every lookup first stores its id, so a break out of this block leaves id naming the view
        // that was not found; the code after the block relies on that.
        missingId: {
            // Lookups search the children of rootView and their descendants, not rootView itself;
            // a root that is not a ViewGroup finds nothing, so ivQrCode is the first id reported.
            id = R.id.ivQrCode;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }
            id = R.id.previewImage;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }
            // This and the other six FrameLayout lookups accept a FrameLayout or any subclass in
            // the layout.
            id = R.id.adContainerViewForBanner;
            FrameLayout adContainerViewForBanner = ViewBindings.findChildViewById(rootView, id);
            if (adContainerViewForBanner == null) {
                break missingId;
            }
            id = R.id.rvLayoutForQrImage;
            RecyclerView rvLayoutForQrImage = ViewBindings.findChildViewById(rootView, id);
            if (rvLayoutForQrImage == null) {
                break missingId;
            }
            id = R.id.tvFrames;
            TextView tvFrames = ViewBindings.findChildViewById(rootView, id);
            if (tvFrames == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // The toolbar child is found as a plain View first; only if it exists is it wrapped in
            // the nested binding.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Toolbar.bind can itself throw, naming tvTitle, btnPremium or ivDone, before the
            // remaining outer lookups run. The outer id still names toolbar at that point but is
            // not used, since that exception leaves bind directly.
            Toolbar toolbar = Toolbar.bind(toolbarView);
            // The two hue and light pairs are looked up bar by bar, so the message names the exact
            // bar missing, e.g. lightColorPicker2 when only the second light bar is absent.
            id = R.id.hueColorPickerBar1;
            HSLColorPickerSeekBar hueColorPickerBar1 = ViewBindings.findChildViewById(rootView, id);
            if (hueColorPickerBar1 == null) {
                break missingId;
            }
            id = R.id.lightColorPicker1;
            HSLColorPickerSeekBar lightColorPicker1 = ViewBindings.findChildViewById(rootView, id);
            if (lightColorPicker1 == null) {
                break missingId;
            }
            id = R.id.hueColorPickerBar2;
            HSLColorPickerSeekBar hueColorPickerBar2 = ViewBindings.findChildViewById(rootView, id);
            if (hueColorPickerBar2 == null) {
                break missingId;
            }
            id = R.id.lightColorPicker2;
            HSLColorPickerSeekBar lightColorPicker2 = ViewBindings.findChildViewById(rootView, id);
            if (lightColorPicker2 == null) {
                break missingId;
            }
            id = R.id.tvEditOption;
            TextView tvEditOption = ViewBindings.findChildViewById(rootView, id);
            if (tvEditOption == null) {
                break missingId;
            }
            id = R.id.tvShapes;
            TextView tvShapes = ViewBindings.findChildViewById(rootView, id);
            if (tvShapes == null) {
                break missingId;
            }
            id = R.id.tvLogo;
            TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }
            id = R.id.tvColor;
            TextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }
            id = R.id.tvAddText;
            TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
            if (tvAddText == null) {
                break missingId;
            }
            id = R.id.frameLayoutEdtQrAct;
            FrameLayout frameLayoutEdtQrAct = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutEdtQrAct == null) {
                break missingId;
            }
            id = R.id.flDynamicStickerFrame;
            FrameLayout flDynamicStickerFrame = ViewBindings.findChildViewById(rootView, id);
            if (flDynamicStickerFrame == null) {
                break missingId;
            }
            id = R.id.ivFrameLayout;
            FrameLayout ivFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivFrameLayout == null) {
                break missingId;
            }
            id = R.id.ivSaveQrmage;
            ImageView ivSaveQrmage = ViewBindings.findChildViewById(rootView, id);
            if (ivSaveQrmage == null) {
                break missingId;
            }
            id = R.id.flQrText;
            FrameLayout flQrText = ViewBindings.findChildViewById(rootView, id);
            if (flQrText == null) {
                break missingId;
            }
            // As a plain View, viewReplaceLogo only has to exist under this id; its class is not
            // checked.
            id = R.id.viewReplaceLogo;
            View viewReplaceLogo = ViewBindings.findChildViewById(rootView, id);
            if (viewReplaceLogo == null) {
                break missingId;
            }
            id = R.id.llEditTools;
            LinearLayout llEditTools = ViewBindings.findChildViewById(rootView, id);
            if (llEditTools == null) {
                break missingId;
            }
            id = R.id.rvFragmentContainer;
            RecyclerView rvFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvFragmentContainer == null) {
                break missingId;
            }
            id = R.id.viewEditFrame;
            FrameLayout viewEditFrame = ViewBindings.findChildViewById(rootView, id);
            if (viewEditFrame == null) {
                break missingId;
            }
            id = R.id.btnDone;
            // btnDone and previewEyeBtn must be AppCompatButton instances; a view of another class
            // under these ids throws ClassCastException.
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.flDynamicStickerBackground;
            FrameLayout flDynamicStickerBackground = ViewBindings.findChildViewById(rootView, id);
            if (flDynamicStickerBackground == null) {
                break missingId;
            }
            id = R.id.ivTemplateBlankImage;
            ImageView ivTemplateBlankImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTemplateBlankImage == null) {
                break missingId;
            }
            id = R.id.rvImageBg;
            RelativeLayout rvImageBg = ViewBindings.findChildViewById(rootView, id);
            if (rvImageBg == null) {
                break missingId;
            }
            // ViewPager2 and TabLayout are looked up independently; nothing in this binding links
            // the tabs to the pager.
            id = R.id.vpFrames;
            ViewPager2 vpFrames = ViewBindings.findChildViewById(rootView, id);
            if (vpFrames == null) {
                break missingId;
            }
            id = R.id.tabLayoutFrames;
            TabLayout tabLayoutFrames = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutFrames == null) {
                break missingId;
            }
            // The five color-picker lookups run in the order llCustomColorPicker,
            // tvSingleColorPicker, llColorSinglePicker, tvGradientColorPicker,
            // llColorGradientPicker, and each one is required.
            id = R.id.llCustomColorPicker;
            LinearLayout llCustomColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (llCustomColorPicker == null) {
                break missingId;
            }
            id = R.id.tvSingleColorPicker;
            TextView tvSingleColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleColorPicker == null) {
                break missingId;
            }
            id = R.id.llColorSinglePicker;
            LinearLayout llColorSinglePicker = ViewBindings.findChildViewById(rootView, id);
            if (llColorSinglePicker == null) {
                break missingId;
            }
            id = R.id.tvGradientColorPicker;
            TextView tvGradientColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (tvGradientColorPicker == null) {
                break missingId;
            }
            id = R.id.llColorGradientPicker;
            LinearLayout llColorGradientPicker = ViewBindings.findChildViewById(rootView, id);
            if (llColorGradientPicker == null) {
                break missingId;
            }
            id = R.id.previewEyeBtn;
            AppCompatButton previewEyeBtn = ViewBindings.findChildViewById(rootView, id);
            if (previewEyeBtn == null) {
                break missingId;
            }
            id = R.id.hidePreview;
            View hidePreview = ViewBindings.findChildViewById(rootView, id);
            if (hidePreview == null) {
                break missingId;
            }
            id = R.id.ivGradientColor1;
            ImageView ivGradientColor1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGradientColor1 == null) {
                break missingId;
            }
            id = R.id.ivGradientColor2;
            ImageView ivGradientColor2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGradientColor2 == null) {
                break missingId;
            }
            id = R.id.divView1;
            View divView1 = ViewBindings.findChildViewById(rootView, id);
            if (divView1 == null) {
                break missingId;
            }
            // The last three lookups cover llLogoRecent, rvLogoRecent and ivCloseLogoRecent; the
            // last of these is the final check before the binding is built.
            id = R.id.llLogoRecent;
            LinearLayout llLogoRecent = ViewBindings.findChildViewById(rootView, id);
            if (llLogoRecent == null) {
                break missingId;
            }
            id = R.id.rvLogoRecent;
            RecyclerView rvLogoRecent = ViewBindings.findChildViewById(rootView, id);
            if (rvLogoRecent == null) {
                break missingId;
            }
            id = R.id.ivCloseLogoRecent;
            ImageView ivCloseLogoRecent = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseLogoRecent == null) {
                break missingId;
            }
            // Reached only when all forty-three lookups succeeded; the root is cast, so a root
            // that is not a ConstraintLayout throws ClassCastException here.
            return new ActivityEditQrBinding((ConstraintLayout) rootView, ivQrCode, previewImage, adContainerViewForBanner, rvLayoutForQrImage, tvFrames, toolbar, hueColorPickerBar1, lightColorPicker1, hueColorPickerBar2, lightColorPicker2, tvEditOption, tvShapes, tvLogo, tvColor, tvAddText, frameLayoutEdtQrAct, flDynamicStickerFrame, ivFrameLayout, ivSaveQrmage, flQrText, viewReplaceLogo, llEditTools, rvFragmentContainer, viewEditFrame, btnDone, flDynamicStickerBackground, ivTemplateBlankImage, rvImageBg, vpFrames, tabLayoutFrames, llCustomColorPicker, tvSingleColorPicker, llColorSinglePicker, tvGradientColorPicker, llColorGradientPicker, previewEyeBtn, hidePreview, ivGradientColor1, ivGradientColor2, divView1, llLogoRecent, rvLogoRecent, ivCloseLogoRecent);
        }
        // getResourceName turns the stored id into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binding for the header child found under id toolbar. Its root is that child itself, cast to
     * LinearLayout, and its three views are searched inside it rather than across the whole
     * screen. It has no inflate methods of its own.
     */
    public static final class Toolbar implements z1.a {
        public final LinearLayout rootView;
        /**
         * tvTitle, btnPremium and ivDone are all required; btnPremium is typed TextView, so only
         * TextView methods are reachable without a cast.
         */
        public final TextView tvTitle;
        public final TextView btnPremium;
        public final ImageView ivDone;

        /**
         * Stores the arguments unchanged; the argument order matches the lookup order in bind.
         */
        public Toolbar(LinearLayout rootView, TextView tvTitle, TextView btnPremium, ImageView ivDone) {
            this.rootView = rootView;
            this.tvTitle = tvTitle;
            this.btnPremium = btnPremium;
            this.ivDone = ivDone;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * Same fail-fast scheme as the outer bind: lookups go tvTitle, btnPremium, ivDone, and the
         * first absent one is named, e.g. btnPremium when both it and ivDone are missing.
         */
        public static Toolbar bind(View rootView) {
            int id;
            // id is set before each lookup so that a break leaves it naming the missing header
            // view.
            missingId: {
                id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }
                id = R.id.btnPremium;
                TextView btnPremium = ViewBindings.findChildViewById(rootView, id);
                if (btnPremium == null) {
                    break missingId;
                }
                id = R.id.ivDone;
                ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
                if (ivDone == null) {
                    break missingId;
                }
                // Cast of the header root, done after all three children were found; a header
                // whose root is not a LinearLayout throws ClassCastException.
                return new Toolbar((LinearLayout) rootView, tvTitle, btnPremium, ivDone);
            }
            // The resource name is resolved through the header view's resources and names a header
            // child, not the toolbar id.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
