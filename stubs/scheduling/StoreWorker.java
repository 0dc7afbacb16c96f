// Stand-in for a Google datatransport (Firebase) internal merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only, no behaviour.
package scheduling;

public final class StoreWorker {
    public Object eventStore;
}
