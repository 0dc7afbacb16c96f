// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): SerialKind.CONTEXTUAL (a); no behaviour.
package bi;

public final class l_2 {
    public static final l_2 a = new l_2();
}
