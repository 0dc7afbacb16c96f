// Stand-in for an AndroidX core internal (InputConnectionCompat / ContentInfoCompat) merged into app.tasks2.TaskDispatcher: called members only, no behaviour.
package ime;

public final class InputContentInfo {
    public final Object impl = null;
}
