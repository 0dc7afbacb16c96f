// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): EnumDescriptor under its obfuscated name (e = element names, j = add element); no behaviour.
package di;

public class b0_2 {
    public String[] e;

    public b0_2(String serialName, int elementsCount) {
    }

    public void j(String name, boolean isOptional) {
    }
}
