// Stand-in for an SDK cancel/finish listener merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only.
package cancel;

public interface CancelListener {
    void onCancel();
}
