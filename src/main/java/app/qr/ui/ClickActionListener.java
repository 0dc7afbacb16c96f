/*
 * Action 2 asks Dexter for the read-external-storage permission on the activity held in
 * MyApplication.createQrActivity and reports the outcome to a VideoPermissionListener. Any value
 * outside 0 to 3 switches the home screen's bottom navigation to the scan item.
 */
package app.qr.ui;

import android.view.View;

import com.example.qrcodegeneratorscanner.MyApplication;
import com.example.qrcodegeneratorscanner.activity.PremiumActivity;
import com.karumi.dexter.Dexter;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.ActivityHomeBinding;
import app.history.ScannedQrFragment;
import app.qrcode.ui.VideoCreateQrFragment;
import app.qrcode.ui.VideoPermissionListener;
import app.ui.BaseActivity;
import dialog.SubscriptionController;

/**
 * Click listener whose behaviour is chosen by the action index given at construction.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener; each click runs the same branch.
     */
    public final int action;

    public ClickActionListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.action) {
            case 0:
                i = PremiumActivity.NO_VALUE;
                return;
            case 1:
                i = SubscriptionController.value;
                return;
            case 2:
                int i2 = VideoCreateQrFragment.DEFAULT_MODE;
                // check() only starts the request; the grant or denial goes to the listener, not
                // back to this click.
                Dexter.withContext(MyApplication.createQrActivity).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new VideoPermissionListener()).check();
                return;
            case 3:
                i = VideoCreateQrFragment.DEFAULT_MODE;
                return;
            default:
                // The home activity is held statically and may be null, in which case the click
                // does nothing.
                BaseActivity baseActivity = ScannedQrFragment.homeActivity;
                if (baseActivity != null) {
                    ((ActivityHomeBinding) baseActivity.getBinding()).bottomNavBar.setSelectedItemId(R.id.scan);
                    return;
                }
                return;
        }
    }
}
