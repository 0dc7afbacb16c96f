// Stand-in for a WorkManager internal (its worker thread factory) merged into app.worker.DecoderThread: called members only, no behaviour.
package work;

public final class Worker {
}
