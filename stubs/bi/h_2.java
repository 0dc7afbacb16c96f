// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): SerialDescriptorImpl under its obfuscated name (f = element names, g = element descriptors); no behaviour.
package bi;

public class h_2 {
    public String[] f;
    public g_2[] g;
}
