// Stand-in for a Google datatransport (Firebase) internal merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only, no behaviour.
package backend;

public final class TransportBackend {
    public int readTimeout;
    public RequestEncoder encoder;
}
