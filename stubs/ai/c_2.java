// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): KSerializer under its obfuscated name; no behaviour.
package ai;

public interface c_2 {
    bi.g_2 getDescriptor();
}
