// Stand-in for a Google datatransport (Firebase) internal merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only, no behaviour.
package scheduling;

public interface SyncCallback {
    void schedule(Object item, int attempt, boolean force);
}
