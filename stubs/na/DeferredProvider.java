// Stand-in for Firebase (not rebuilt here): the components OptionalProvider; no behaviour.
package na;

public class DeferredProvider<T> {
    public static final qc.ValueProvider<Object> EMPTY_PROVIDER = () -> null;
    public qc.ValueProvider<?> delegate = EMPTY_PROVIDER;
    public Handler pendingHandler;

    public interface Handler {
        void handle(qc.ValueProvider<?> provider);
    }
}
