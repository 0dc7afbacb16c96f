// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): PolymorphicSerializer under its obfuscated name (a = base class); no behaviour.
package ai;

public class f_2 {
    public Object a;
}
