// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): the String descriptor (b); no behaviour.
package di;

public final class q1_2 {
    public static bi.g_2 b;
}
