// Stand-in for a Google datatransport (Firebase) internal merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only, no behaviour.
package ads;

public final class DbQueryCallback {
    public DbQueryCallback(Object target, Object map, Object builder, int kind) {
    }
}
