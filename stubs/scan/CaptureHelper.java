// Stand-in for a zxing-android-embedded internal (CameraInstance, whose torch lambda was merged
// into com.adjust.sdk.a): the camera manager the torch call goes to.
package scan;

import com.journeyapps.barcodescanner.camera.CameraManager;

public final class CaptureHelper {
    public CameraManager barcodeView;
}
