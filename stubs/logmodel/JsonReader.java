// Stand-in for a Google datatransport (Firebase) internal merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only, no behaviour.
package logmodel;

import java.io.Reader;

public final class JsonReader {
    public long waitMillis;

    public static JsonReader read(Reader reader) {
        return new JsonReader();
    }
}
