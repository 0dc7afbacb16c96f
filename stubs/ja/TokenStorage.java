// Stand-in for Firebase (not rebuilt here): the App Check token storage (preferences = lazy preferences, LOGGER).
package ja;

public class TokenStorage {
    public static final Logger LOGGER = new Logger("FirebaseAppCheck");
    public Lazy preferences;

    public static final class Logger {
        public final String tag;

        Logger(String tag) {
            this.tag = tag;
        }
    }

    public interface Lazy {
        Object get();
    }
}
