// Stand-in for an SDK internal merged into app.tasks.TaskRunnable (not rebuilt here): called members only, no behaviour.
package callbacks;

public class CallbackHolder {
    public void dispatch(int position, Object payload) {
    }
}
