package app.ads;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.example.qrcodegeneratorscanner.activity.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.dispatch.ObservingActivity;
import analytics.AdLoadCallback;
import java.io.IOException;
import java.util.Map;
import java.util.logging.Level;

import rpc.Status;
import transport.FrameLogger;
import transport.Http2Connection;
import framing.ErrorCode;
import framing.FrameReader;

/**
 * One runnable serves three jobs chosen by mode. The fields are Object and cast per mode, so the
 * constructor used must match the mode.
 */
public final class TaskRunnable implements Runnable {


    // 0: splash timeout check, 1: splash timeout reached, 2: frame reading loop
    public final int mode;
    public boolean running;
    public final Object reader;
    public final Object data;
    public final Object target;

    /**
     * Pass only 0 or 1 here. Any other value runs the frame loop and the casts to Http2Connection
     * fail.
     */
    public TaskRunnable(AdController owner, SplashActivity activity, AdLoadCallback featureCallback, int mode) {
        this.mode = mode;
        this.target = owner;
        // running starts true, so the splash paths show the ad unless something clears this public
        // field first.
        this.running = true;
        this.data = activity;
        this.reader = featureCallback;
    }

    public TaskRunnable(Http2Connection connection, FrameReader reader) {
        this.mode = 2;
        this.target = connection;
        this.data = new FrameLogger(Level.FINE);
        this.running = true;
        this.reader = reader;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskRunnable runnable = this;

                AdController owner = (AdController) runnable.target;
                InterstitialAd ad = owner.splashInterstitial;
                // If no ad has loaded yet, shouldShowWhenLoaded lets SplashInterstitialCallback.M
                // show it once it arrives.
                if (ad != null) {
                    boolean isReady = runnable.running;
                    Context context = (Context) runnable.data;
                    d_2 callback = (d_2) runnable.reader;
                    if (isReady) {
                        Log.e("Acme-Ads", "loadSplashInterstitialAds ==> 4");
                        owner.showSplashInterstitial((ObservingActivity) context, callback);
                    } else {
                        Log.e("Acme-Ads", "loadSplashInterstitialAds ==> 5");
                        callback.getClass();
                    }
                } else {
                    Log.e("Acme-Ads", "loadSplashInterstitialAds ==> 6");
                    owner.shouldShowWhenLoaded = true;
                }
                break;
            case 1:
                TaskRunnable timeoutRunnable = this;
                Log.e("Acme-Ads", "loadSplashInterstitialAds ==> 8");
                AdController owner2 = (AdController) timeoutRunnable.target;
                // Set first so that a late load or load failure seen by SplashInterstitialCallback
                // returns early.
                owner2.isSplashFinished = true;

                InterstitialAd btn = owner2.splashInterstitial;
                if (btn != null) {
                    boolean loading = timeoutRunnable.running;
                    Context sa = (Context) timeoutRunnable.data;
                    d_2 listener = (d_2) timeoutRunnable.reader;
                    if (loading) {
                        owner2.showSplashInterstitial((ObservingActivity) sa, listener);
                    } else {
                        listener.getClass();
                    }
                } else {
                    // With no ad at timeout, P is called only if a callback was given.
                    d_2 listener2 = (d_2) timeoutRunnable.reader;
                    if (listener2 != null) {
                        listener2.P();
                    }
                }
                break;
            default:
                final String oldName = Thread.currentThread().getName();
                // The thread is renamed while reading, and every exit path below puts oldName
                // back.
                Thread.currentThread().setName("OkHttpClientTransport");
                try {
                    // The loop ends when nextFrame returns false. After each frame, a pending ping
                    // on the connection is run if one exists.
                    while (((FrameReader) this.reader).nextFrame(this)) {
                        Http2Connection impl = (Http2Connection) this.target;
                        if (impl.pendingPing != null) {
                            impl.pendingPing.execute();
                        }
                    }
                    Status status;
                    Status statusB;
                    // errorStatus is read under the connection's lock so the read is consistent
                    // with writers on other threads.
                    synchronized (((Http2Connection) this.target).lock) {
                        status = ((Http2Connection) this.target).errorStatus;
                    }
                    // With no recorded error, the close carries UNKNOWN with a generic
                    // end-of-stream description.
                    if (status == null) {
                        Status st = Status.unknownStatus;
                        statusB = st.withDescription("End of stream or IOException");
                    } else {
                        statusB = status;
                    }
                    Http2Connection ex = (Http2Connection) this.target;
                    ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                    // Even a normal end of stream closes the connection with INTERNAL_ERROR.
                    ex.closeConnection(0, errorCode, statusB);
                } catch (Throwable frameError) {
                    // Anything thrown while reading closes the connection with PROTOCOL_ERROR and
                    // an INTERNAL status that keeps the cause.
                    try {
                        Http2Connection finall = (Http2Connection) this.target;
                        ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                        Status stAnon = Status.internalStatus;
                        Status stDescAnon = stAnon.withDescription("error in frame handler");
                        Status stReal = stDescAnon.withCause(frameError);
                        Map m = Http2Connection.errorMap;
                        finall.closeConnection(0, protocolError, stReal);
                    } catch (Throwable closeFailure) {
                        // If closeConnection itself throws, the reader is still closed, the
                        // terminator notified and the name restored before rethrowing.
                        try {
                            ((FrameReader) this.reader).close();
                        } catch (IOException closeError) {
                            // Failures to close the reader are logged at INFO and never propagate.
                            Http2Connection.LOGGER.log(Level.INFO, "Exception closing frame reader", closeError);
                        }
                        ((Http2Connection) this.target).terminator.onShutdown();
                        Thread.currentThread().setName(oldName);
                        throw closeFailure;
                    }
                    try {
                        ((FrameReader) this.reader).close();
                    } catch (IOException closeError) {
                        Http2Connection.LOGGER.log(Level.INFO, "Exception closing frame reader", closeError);
                    }
                    ((Http2Connection) this.target).terminator.onShutdown();
                    Thread.currentThread().setName(oldName);
                    // Returning here keeps the shared cleanup below from running a second time.
                    return;
                }
                // Cleanup for the normal path: close the reader, signal shutdown, then restore the
                // thread name.
                try {
                    ((FrameReader) this.reader).close();
                } catch (IOException closeError) {
                    Http2Connection.LOGGER.log(Level.INFO, "Exception closing frame reader", closeError);
                }
                ((Http2Connection) this.target).terminator.onShutdown();
                Thread current = Thread.currentThread();
                String restoredName = oldName;
                current.setName(restoredName);
                break;
        }
    }
}
