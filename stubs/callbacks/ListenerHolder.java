// Stand-in for an SDK internal merged into app.tasks.TaskRunnable and app.qr.ui.TextWatcherListener2 (not rebuilt here): called members only, no behaviour.
package callbacks;

public final class ListenerHolder {
    public final CallbackHolder listener = new CallbackHolder();

    public void dispatchEvent(int event) {}
}
