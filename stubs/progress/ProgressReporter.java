// Stand-in for an SDK progress callback merged into app.support.DeferredCall (not rebuilt here): called members only, no behaviour.
package progress;

public interface ProgressReporter {
    void report(int progress);
}
