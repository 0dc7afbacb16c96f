// Stand-in for a code-scanner library internal (its decoder thread state; library served by no registry) merged into app.worker.DecoderThread: called members only, no behaviour.
package app.worker;

public final class CaptureScanHolder {
    public final Object lock = new Object();
    public BarcodeDecodable pendingDecoder;
    public Object crop;
    public Listener listener;

    public static boolean doStateTransition(CaptureScanHolder holder, int state) {
        return false;
    }

    public static final class Listener {
        public Object owner;
    }
}
