/*
 * Gathers static wrappers around framework calls, each forwarding its arguments to one platform
 * method or returning one preconfigured object. The class is abstract and holds no state, so it is
 * used only through these methods.
 */
package app.dispatch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;
import android.os.VibrationEffect;

import android.content.BroadcastReceiver;
import app.dispatch.ConnectivityReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class PlatformApiCompat {
    public static void createSymbolicLink(final Path link, final Path target, final FileAttribute<?>[] attrs) throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }

    public static void registerReceiverWithFlags(final Context context, final BroadcastReceiver receiver, final IntentFilter filter, final int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    /**
     * The channel is only an object until it is passed to
     * NotificationManager.createNotificationChannel. Low importance shows its notifications
     * without sound.
     */
    public static NotificationChannel createWarningChannel() {
        return new NotificationChannel("warning_ads", "Warning Ads", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Only the focus type is set; the caller still adds a listener or attributes and calls build.
     */
    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * A repeat index of -1 plays the pattern once. Timings alternate off and on durations in
     * milliseconds, starting with off, so {0, 200, 100, 200} vibrates 200 ms, pauses 100 ms, then
     * vibrates 200 ms.
     */
    public static VibrationEffect createVibrationWaveform(final long[] timings) {
        return VibrationEffect.createWaveform(timings, -1);
    }

    /**
     * Unlike the other receiver methods, the flag is fixed to RECEIVER_EXPORTED, so broadcasts
     * from other apps can reach this receiver.
     */
    public static void registerReceiver(final Context context, final ConnectivityReceiver receiver, final IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Only senders holding the named permission can deliver here, and the null scheduler makes
     * onReceive run on the main thread.
     */
    public static void registerReceiverForBilling(final Context context, final BroadcastReceiver receiver, final IntentFilter filter, final int flags) {
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void enableUnbufferedIoDetection(final StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
