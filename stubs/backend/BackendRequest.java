// Stand-in for a Google datatransport (Firebase) internal merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only, no behaviour.
package backend;

import java.net.URL;

public final class BackendRequest {
    public URL url;
    public String apiKey;
    public Object requestBody;
}
