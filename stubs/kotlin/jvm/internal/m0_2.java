// Stand-in for a Kotlin stdlib object under the name R8 gave it (only the merged dispatch classes use it): StringCompanionObject (a); no behaviour.
package kotlin.jvm.internal;

public final class m0_2 {
    public static final m0_2 a = new m0_2();
}
