// Stand-in for kotlinx.serialization's JsonObject (the library's JSON builder internals were
// merged by the optimizer into com.bumptech.glide.i_2; kotlinx-serialization-json is not on this
// build's classpath): the map of entries it holds.
package json;

import java.util.Map;

public final class JsonMap extends JsonValue {
    public final Map<String, JsonValue> content;

    public JsonMap(Map<String, JsonValue> content) {
        this.content = content;
    }
}
