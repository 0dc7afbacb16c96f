// Stand-in for a WorkManager internal (the coroutine worker's listenable future, c = its settable
// future) used by the merged dispatch classes: called members only, no behaviour.
package androidx.work;

public class n_2 {
    public final Settable c = new Settable();

    public static final class Settable {
        public boolean isDone() {
            return false;
        }

        public boolean cancel(boolean mayInterrupt) {
            return false;
        }

        public boolean j(Throwable cause) {
            return false;
        }
    }
}
