// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. The activity that shows Play's billing dialogs
// (d = the receiver of their result); it is never started here.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver d;
}
