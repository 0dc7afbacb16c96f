// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): PluginGeneratedSerialDescriptor under its obfuscated name (e = element names, g = element descriptor); no behaviour.
package di;

public class e1_2 {
    public String[] e;

    public bi.g_2 g(int index) {
        return null;
    }
}
