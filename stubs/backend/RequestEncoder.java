// Stand-in for a Google datatransport (Firebase) internal merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only, no behaviour.
package backend;

import java.io.IOException;
import java.io.Writer;

public interface RequestEncoder {
    void encode(Writer writer, Object value) throws IOException;
}
