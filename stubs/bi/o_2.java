// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): StructureKind.OBJECT (d); no behaviour.
package bi;

public final class o_2 {
    public static final o_2 d = new o_2();
}
