// Stand-in for Firebase (not rebuilt here): the Crashlytics task that writes a breadcrumb to the log; no behaviour.
package ta;

public class h_2 implements Runnable {
    public h_2(k_2.Controller controller, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
