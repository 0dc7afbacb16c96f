/*
 * Binds the settings screen's layout. inflate reads setting_activity, adds it to a parent only
 * when asked, and passes the root to bind. bind resolves eighteen child views plus the included
 * header view in a fixed order before building the holder, whose fields are set once and never
 * change. The first id that cannot be found stops binding with a NullPointerException that names
 * it, so no holder is ever returned with a field missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.binding.MainHeaderBinding;
import com.google.android.material.card.MaterialCardView;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the setting_activity layout.
 */
public final class SettingActivityBinding implements z1.a {
    /**
     * rootView is the inflated layout root itself, the LinearLayout that getRoot returns; every
     * other field is a view found inside it.
     */
    public final LinearLayout rootView;
    public final LinearLayout llMangeRestoreSubscription;
    public final LinearLayout llMangeYourSubscription;
    public final LinearLayout llRateUs;
    public final LinearLayout llFeedBack;
    public final LinearLayout llPrivacyPolicy;
    public final LinearLayout llUpgradeToPremium;
    public final LinearLayout llWhereToUse;
    /**
     * The six switch fields are declared as CheckBox, so their state is read and set through the
     * CheckBox API, whatever the names suggest.
     */
    public final CheckBox switchOpenAutomatically;
    public final CheckBox switchVibrateWhenScanning;
    public final CheckBox switchBeepSound;
    public final CheckBox switchSaveHistory;
    public final CheckBox switchNotification;
    public final CheckBox switchDuplicateAnalyzer;
    public final LinearLayout llLangugae;
    public final LinearLayout llFaqs;
    public final LinearLayout llHowToUse;
    public final LinearLayout llCheckForUpdate;
    /**
     * premiumCard is looked up as a MaterialCardView like the rows; toolbar is not a view but the
     * binding of the included header, built from the header's root view.
     */
    public final MaterialCardView premiumCard;
    public final MainHeaderBinding toolbar;

    /**
     * The parameter order must match the argument order at the end of bind. Neighbouring
     * parameters share types, so swapping two LinearLayout or two CheckBox arguments would still
     * compile but put the wrong view in a field.
     */
    public SettingActivityBinding(LinearLayout rootView, LinearLayout llMangeRestoreSubscription, LinearLayout llMangeYourSubscription, LinearLayout llRateUs, LinearLayout llFeedBack, LinearLayout llPrivacyPolicy, LinearLayout llUpgradeToPremium, LinearLayout llWhereToUse, CheckBox switchOpenAutomatically, CheckBox switchVibrateWhenScanning, CheckBox switchBeepSound, CheckBox switchSaveHistory, CheckBox switchNotification, CheckBox switchDuplicateAnalyzer, LinearLayout llLangugae, LinearLayout llFaqs, LinearLayout llHowToUse, LinearLayout llCheckForUpdate, MaterialCardView premiumCard, MainHeaderBinding toolbar) {
        this.rootView = rootView;
        this.llMangeRestoreSubscription = llMangeRestoreSubscription;
        this.llMangeYourSubscription = llMangeYourSubscription;
        this.llRateUs = llRateUs;
        this.llFeedBack = llFeedBack;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llUpgradeToPremium = llUpgradeToPremium;
        this.llWhereToUse = llWhereToUse;
        this.switchOpenAutomatically = switchOpenAutomatically;
        this.switchVibrateWhenScanning = switchVibrateWhenScanning;
        this.switchBeepSound = switchBeepSound;
        this.switchSaveHistory = switchSaveHistory;
        this.switchNotification = switchNotification;
        this.switchDuplicateAnalyzer = switchDuplicateAnalyzer;
        this.llLangugae = llLangugae;
        this.llFaqs = llFaqs;
        this.llHowToUse = llHowToUse;
        this.llCheckForUpdate = llCheckForUpdate;
        this.premiumCard = premiumCard;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater) {
        // Passing a null parent is harmless here because attachToParent is false, so addView is
        // never reached.
        return inflate(inflater, null, false);
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call, so the returned View is the layout root, not
        // the parent. Attaching is done afterwards by addView, and a true flag with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingActivityBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding that lookup's id; reaching the return at the end means all nineteen lookups
        // succeeded.
        missingId: {
            // Lookups run in field order and only the first missing id is reported. If both
            // llRateUs and llFaqs were absent, the message would name llRateUs, and once that is
            // restored the next inflation would report llFaqs.
            id = R.id.llMangeRestoreSubscription;
            LinearLayout llMangeRestoreSubscription = ViewBindings.findChildViewById(rootView, id);
            if (llMangeRestoreSubscription == null) {
                break missingId;
            }
            id = R.id.llMangeYourSubscription;
            LinearLayout llMangeYourSubscription = ViewBindings.findChildViewById(rootView, id);
            if (llMangeYourSubscription == null) {
                break missingId;
            }
            id = R.id.llRateUs;
            LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
            if (llRateUs == null) {
                break missingId;
            }
            id = R.id.llFeedBack;
            LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (llFeedBack == null) {
                break missingId;
            }
            id = R.id.llPrivacyPolicy;
            LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.llUpgradeToPremium;
            LinearLayout llUpgradeToPremium = ViewBindings.findChildViewById(rootView, id);
            if (llUpgradeToPremium == null) {
                break missingId;
            }
            id = R.id.llWhereToUse;
            LinearLayout llWhereToUse = ViewBindings.findChildViewById(rootView, id);
            if (llWhereToUse == null) {
                break missingId;
            }
            // findChildViewById returns the view as the declared variable type, so an id that
            // exists but belongs to another widget class fails with a ClassCastException on this
            // assignment, before the null check.
            id = R.id.switchOpenAutomatically;
            CheckBox switchOpenAutomatically = ViewBindings.findChildViewById(rootView, id);
            if (switchOpenAutomatically == null) {
                break missingId;
            }
            id = R.id.switchVibrateWhenScanning;
            CheckBox switchVibrateWhenScanning = ViewBindings.findChildViewById(rootView, id);
            if (switchVibrateWhenScanning == null) {
                break missingId;
            }
            id = R.id.switchBeepSound;
            CheckBox switchBeepSound = ViewBindings.findChildViewById(rootView, id);
            if (switchBeepSound == null) {
                break missingId;
            }
            id = R.id.switchSaveHistory;
            CheckBox switchSaveHistory = ViewBindings.findChildViewById(rootView, id);
            if (switchSaveHistory == null) {
                break missingId;
            }
            id = R.id.switchNotification;
            CheckBox switchNotification = ViewBindings.findChildViewById(rootView, id);
            if (switchNotification == null) {
                break missingId;
            }
            id = R.id.switchDuplicateAnalyzer;
            CheckBox switchDuplicateAnalyzer = ViewBindings.findChildViewById(rootView, id);
            if (switchDuplicateAnalyzer == null) {
                break missingId;
            }
            id = R.id.llLangugae;
            LinearLayout llLangugae = ViewBindings.findChildViewById(rootView, id);
            if (llLangugae == null) {
                break missingId;
            }
            id = R.id.llFaqs;
            LinearLayout llFaqs = ViewBindings.findChildViewById(rootView, id);
            if (llFaqs == null) {
                break missingId;
            }
            id = R.id.llHowToUse;
            LinearLayout llHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (llHowToUse == null) {
                break missingId;
            }
            id = R.id.llCheckForUpdate;
            LinearLayout llCheckForUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llCheckForUpdate == null) {
                break missingId;
            }
            id = R.id.premiumCard;
            MaterialCardView premiumCard = ViewBindings.findChildViewById(rootView, id);
            if (premiumCard == null) {
                break missingId;
            }
            // The header is found as a plain View and then given to MainHeaderBinding.bind, so its
            // own children are resolved by that binding, not here.
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            MainHeaderBinding toolbar = MainHeaderBinding.bind(toolbarView);
            // Casting the root to LinearLayout throws a ClassCastException if the layout's root is
            // another type.
            return new SettingActivityBinding((LinearLayout) rootView, llMangeRestoreSubscription, llMangeYourSubscription, llRateUs, llFeedBack, llPrivacyPolicy, llUpgradeToPremium, llWhereToUse, switchOpenAutomatically, switchVibrateWhenScanning, switchBeepSound, switchSaveHistory, switchNotification, switchDuplicateAnalyzer, llLangugae, llFaqs, llHowToUse, llCheckForUpdate, premiumCard, toolbar);
        }
        // getResourceName gives the full package:id/name form of the id that failed, and that form
        // is appended to the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
