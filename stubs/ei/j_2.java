// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): JsonElement under its obfuscated name; no behaviour.
package ei;

public abstract class j_2 {
}
