// Stand-in for a library touch listener merged by R8 into the app's shared touch dispatch
// (TouchHandler's fallback branch); no behaviour: the event is never consumed.
package app.touch;

import android.view.MotionEvent;
import android.view.View;

public class TouchInterceptor {
    public static boolean handleTouch(TouchInterceptor target, View view, MotionEvent event) {
        return false;
    }
}
