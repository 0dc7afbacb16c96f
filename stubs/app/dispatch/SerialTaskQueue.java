// Stand-in for WorkManager's serial executor (an internal) merged into app.dispatch.DispatchTask: called members only, no behaviour.
package app.dispatch;

public final class SerialTaskQueue {
    public void scheduleNext() {
    }
}
