// Stand-in for a Kotlin stdlib class under the name R8 gave it (only the merged dispatch classes use it): ClassReference (b = class name); no behaviour.
package kotlin.jvm.internal;

public class i_2 {
    public String b() {
        return null;
    }
}
