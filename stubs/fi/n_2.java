// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): the JsonNamesMapKey (a); no behaviour.
package fi;

public final class n_2 {
    public static vf.p1_2 a;
}
