// Stand-in for a Glide internal (the bitmap pool interface, merged into app.util5.AppHelper by the
// optimizer): the members AppHelper implements.
package bitmaps;

import android.graphics.Bitmap;

public interface CallbackHolder {
    void recycleBitmap(Bitmap bitmap);

    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapFallback(int width, int height, Bitmap.Config config);

    void onDetach();
}
