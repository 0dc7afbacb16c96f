// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): the application context the SDK keeps.
package appctx;

import android.content.Context;

public final class AppContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
