// Stand-in for a zxing-android-embedded internal (InactivityTimer's power-state receiver, merged
// into com.adjust.sdk.a): the timer it belongs to.
package app.dispatch;

public final class PowerStatusReceiver {
    public Object owner;
}
