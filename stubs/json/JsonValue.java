// Stand-in for kotlinx.serialization's JsonElement (the library's JSON builder internals were
// merged by the optimizer into com.bumptech.glide.i_2; kotlinx-serialization-json is not on this
// build's classpath): no member is called.
package json;

public abstract class JsonValue {
}
