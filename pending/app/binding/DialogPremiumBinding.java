package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the dialog_premium layout.
 */
public final class DialogPremiumBinding implements z1.a {
    public final LinearLayout rootView;
    public final AppCompatButton btnWatchAd;
    public final AppCompatButton btnUpgradePremium;
    public final ImageView ivCloseDialog;
    public final LinearLayout mapView;
    public final AppCompatButton btnGenerateQr;
    public final TextInputEditText latitudeEditText;
    public final TextInputEditText longitudeEditText;
    public final TextInputEditText edtQrCodeName;
    public final AppCompatButton btnMyLocation;
    public final TextView mapLink;

    public DialogPremiumBinding(LinearLayout rootView, AppCompatButton btnWatchAd, AppCompatButton btnUpgradePremium, ImageView ivCloseDialog, LinearLayout mapView, AppCompatButton btnGenerateQr, TextInputEditText latitudeEditText, TextInputEditText longitudeEditText, TextInputEditText edtQrCodeName, AppCompatButton btnMyLocation, TextView mapLink) {
        this.rootView = rootView;
        this.btnWatchAd = btnWatchAd;
        this.btnUpgradePremium = btnUpgradePremium;
        this.ivCloseDialog = ivCloseDialog;
        this.mapView = mapView;
        this.btnGenerateQr = btnGenerateQr;
        this.latitudeEditText = latitudeEditText;
        this.longitudeEditText = longitudeEditText;
        this.edtQrCodeName = edtQrCodeName;
        this.btnMyLocation = btnMyLocation;
        this.mapLink = mapLink;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPremiumBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnWatchAd;
            AppCompatButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchAd == null) {
                break missingId;
            }
            id = R.id.btnUpgradePremium;
            AppCompatButton btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgradePremium == null) {
                break missingId;
            }
            id = R.id.ivCloseDialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }
            id = R.id.mapView;
            LinearLayout mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.btnGenerateQr;
            AppCompatButton btnGenerateQr = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerateQr == null) {
                break missingId;
            }
            id = R.id.latitudeEditText;
            TextInputEditText latitudeEditText = ViewBindings.findChildViewById(rootView, id);
            if (latitudeEditText == null) {
                break missingId;
            }
            id = R.id.longitudeEditText;
            TextInputEditText longitudeEditText = ViewBindings.findChildViewById(rootView, id);
            if (longitudeEditText == null) {
                break missingId;
            }
            id = R.id.edtQrCodeName;
            TextInputEditText edtQrCodeName = ViewBindings.findChildViewById(rootView, id);
            if (edtQrCodeName == null) {
                break missingId;
            }
            id = R.id.btnMyLocation;
            AppCompatButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnMyLocation == null) {
                break missingId;
            }
            id = R.id.mapLink;
            TextView mapLink = ViewBindings.findChildViewById(rootView, id);
            if (mapLink == null) {
                break missingId;
            }
            return new DialogPremiumBinding((LinearLayout) rootView, btnWatchAd, btnUpgradePremium, ivCloseDialog, mapView, btnGenerateQr, latitudeEditText, longitudeEditText, edtQrCodeName, btnMyLocation, mapLink);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
