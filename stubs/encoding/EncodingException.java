// Stand-in for a Google datatransport (Firebase) internal merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only, no behaviour.
package encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
