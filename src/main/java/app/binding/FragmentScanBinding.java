/*
 * Holds typed references to the views of the fragment_scan layout so callers avoid repeated
 * lookups. The inflate overloads build that layout, optionally add it to a parent, and hand its
 * root to bind. bind looks up each child view by ID in a fixed order and calls the constructor
 * only when every one is found. A single missing view stops binding with a NullPointerException
 * naming that view's resource, so a layout edit that drops or renames a listed ID fails at
 * inflation rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.budiyev.android.codescanner.CodeScannerView;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_scan layout.
 */
public final class FragmentScanBinding implements z1.a {
    /**
     * The outermost view; bind casts the view it receives to ConstraintLayout, so the root of
     * fragment_scan must be one.
     */
    public final ConstraintLayout rootView;
    public final ImageView qrDrawableImage;
    public final ImageView qrBitmapImage;
    public final ImageView qrImage;
    public final TextView scanHintText;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout batchPanel;
    public final TextView batchCountText;
    public final TextView batchLastText;
    /**
     * Bound from its own ID, separately from ivBatchScan below; both must exist for bind to
     * succeed.
     */
    public final ImageView batchScanButton;
    /**
     * Separate from the llFlash LinearLayout, which has its own ID; bind requires both.
     */
    public final ImageView flashButton;
    /**
     * zoomSeekBar and sbZoom are bound from two different IDs, so they are two separate SeekBars;
     * code that changes zoom must pick the one it means.
     */
    public final SeekBar zoomSeekBar;
    /**
     * CodeScannerView from the imported codescanner package; it is required like every other
     * field, so bind fails if the layout lacks it.
     */
    public final CodeScannerView scannerView;
    public final ImageView ivBatchScan;
    public final ImageView ivGotoBatchResult;
    public final AppCompatButton btnOpenSetting;
    public final LinearLayout llFlash;
    public final LinearLayout llGallery;
    public final SeekBar sbZoom;
    public final ImageView ivZoomMinus;
    public final ImageView ivZoomPlus;
    public final TextView tvTitle;
    public final RelativeLayout rlFooter;
    public final LottieAnimationView lottieAnimationView;
    public final TextView tvNoPermission;
    public final LinearLayout batchResultLayout;
    /**
     * Typed as plain View, so the layout may use any view class for this ID without a change to
     * the binding.
     */
    public final View scanGuideView;
    public final TextView lastResultText;

    /**
     * Stores each view as given, without checks; bind calls this only after all lookups returned
     * non-null, but a direct caller can pass null and the field will hold it.
     */
    public FragmentScanBinding(ConstraintLayout rootView, ImageView qrDrawableImage, ImageView qrBitmapImage, ImageView qrImage, TextView scanHintText, LinearLayout contentLayout, LinearLayout emptyLayout, LinearLayout batchPanel, TextView batchCountText, TextView batchLastText, ImageView batchScanButton, ImageView flashButton, SeekBar zoomSeekBar, CodeScannerView scannerView, ImageView ivBatchScan, ImageView ivGotoBatchResult, AppCompatButton btnOpenSetting, LinearLayout llFlash, LinearLayout llGallery, SeekBar sbZoom, ImageView ivZoomMinus, ImageView ivZoomPlus, TextView tvTitle, RelativeLayout rlFooter, LottieAnimationView lottieAnimationView, TextView tvNoPermission, LinearLayout batchResultLayout, View scanGuideView, TextView lastResultText) {
        this.rootView = rootView;
        this.qrDrawableImage = qrDrawableImage;
        this.qrBitmapImage = qrBitmapImage;
        this.qrImage = qrImage;
        this.scanHintText = scanHintText;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.batchPanel = batchPanel;
        this.batchCountText = batchCountText;
        this.batchLastText = batchLastText;
        this.batchScanButton = batchScanButton;
        this.flashButton = flashButton;
        this.zoomSeekBar = zoomSeekBar;
        this.scannerView = scannerView;
        this.ivBatchScan = ivBatchScan;
        this.ivGotoBatchResult = ivGotoBatchResult;
        this.btnOpenSetting = btnOpenSetting;
        this.llFlash = llFlash;
        this.llGallery = llGallery;
        this.sbZoom = sbZoom;
        this.ivZoomMinus = ivZoomMinus;
        this.ivZoomPlus = ivZoomPlus;
        this.tvTitle = tvTitle;
        this.rlFooter = rlFooter;
        this.lottieAnimationView = lottieAnimationView;
        this.tvNoPermission = tvNoPermission;
        this.batchResultLayout = batchResultLayout;
        this.scanGuideView = scanGuideView;
        this.lastResultText = lastResultText;
    }

    /**
     * Returns the same ConstraintLayout that bind received, through a covariant return type
     * narrower than View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
     * and the caller must add the view somewhere itself.
     */
    public static FragmentScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand afterwards, because inflating with attach
        // true would return the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.fragment_scan, parent, false);
        // Passing attachToParent true with a null parent throws at addView, so callers that attach
        // must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding every listed ID; otherwise the cast on the
     * return line throws ClassCastException or a lookup fails and the method throws.
     */
    public static FragmentScanBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a failed lookup it still names the
        // missing view for the message below the block.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; reaching the
        // return means every view was found.
        missingId: {
            // Lookups run in field order and the first missing ID ends the search, so reordering
            // them changes which view a broken layout reports.
            id = R.id.qrDrawableImage;
            // findChildViewById searches rootView's descendants and returns null when none has
            // this ID.
            ImageView qrDrawableImage = ViewBindings.findChildViewById(rootView, id);
            if (qrDrawableImage == null) {
                break missingId;
            }
            id = R.id.qrBitmapImage;
            ImageView qrBitmapImage = ViewBindings.findChildViewById(rootView, id);
            if (qrBitmapImage == null) {
                break missingId;
            }
            id = R.id.qrImage;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }
            id = R.id.scanHintText;
            TextView scanHintText = ViewBindings.findChildViewById(rootView, id);
            if (scanHintText == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.batchPanel;
            LinearLayout batchPanel = ViewBindings.findChildViewById(rootView, id);
            if (batchPanel == null) {
                break missingId;
            }
            id = R.id.batchCountText;
            TextView batchCountText = ViewBindings.findChildViewById(rootView, id);
            if (batchCountText == null) {
                break missingId;
            }
            id = R.id.batchLastText;
            TextView batchLastText = ViewBindings.findChildViewById(rootView, id);
            if (batchLastText == null) {
                break missingId;
            }
            id = R.id.batchScanButton;
            ImageView batchScanButton = ViewBindings.findChildViewById(rootView, id);
            if (batchScanButton == null) {
                break missingId;
            }
            id = R.id.flashButton;
            ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
            if (flashButton == null) {
                break missingId;
            }
            id = R.id.zoomSeekBar;
            SeekBar zoomSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (zoomSeekBar == null) {
                break missingId;
            }
            id = R.id.scannerView;
            CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }
            id = R.id.ivBatchScan;
            ImageView ivBatchScan = ViewBindings.findChildViewById(rootView, id);
            if (ivBatchScan == null) {
                break missingId;
            }
            id = R.id.ivGotoBatchResult;
            ImageView ivGotoBatchResult = ViewBindings.findChildViewById(rootView, id);
            if (ivGotoBatchResult == null) {
                break missingId;
            }
            id = R.id.btnOpenSetting;
            AppCompatButton btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenSetting == null) {
                break missingId;
            }
            id = R.id.llFlash;
            LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
            if (llFlash == null) {
                break missingId;
            }
            id = R.id.llGallery;
            LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
            if (llGallery == null) {
                break missingId;
            }
            id = R.id.sbZoom;
            SeekBar sbZoom = ViewBindings.findChildViewById(rootView, id);
            if (sbZoom == null) {
                break missingId;
            }
            id = R.id.ivZoomMinus;
            ImageView ivZoomMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomMinus == null) {
                break missingId;
            }
            id = R.id.ivZoomPlus;
            ImageView ivZoomPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomPlus == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.rlFooter;
            RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
            if (rlFooter == null) {
                break missingId;
            }
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }
            id = R.id.tvNoPermission;
            TextView tvNoPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPermission == null) {
                break missingId;
            }
            id = R.id.batchResultLayout;
            LinearLayout batchResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (batchResultLayout == null) {
                break missingId;
            }
            id = R.id.scanGuideView;
            View scanGuideView = ViewBindings.findChildViewById(rootView, id);
            if (scanGuideView == null) {
                break missingId;
            }
            id = R.id.lastResultText;
            TextView lastResultText = ViewBindings.findChildViewById(rootView, id);
            if (lastResultText == null) {
                break missingId;
            }
            // Argument order must match the constructor exactly; many neighbouring parameters
            // share a type, so a swap would still compile and bind the wrong view.
            return new FragmentScanBinding((ConstraintLayout) rootView, qrDrawableImage, qrBitmapImage, qrImage, scanHintText, contentLayout, emptyLayout, batchPanel, batchCountText, batchLastText, batchScanButton, flashButton, zoomSeekBar, scannerView, ivBatchScan, ivGotoBatchResult, btnOpenSetting, llFlash, llGallery, sbZoom, ivZoomMinus, ivZoomPlus, tvTitle, rlFooter, lottieAnimationView, tvNoPermission, batchResultLayout, scanGuideView, lastResultText);
        }
        // Example: if qrImage is absent, id still equals R.id.qrImage here, so the message ends
        // with that resource's name in package:id/qrImage form; the views after it are never
        // checked, so only the first missing one is reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
