// Stand-in for a Kotlin-generated when-mapping (not rebuilt here): the ordinal map of the App Check token types.
package v;

public final class EnumOrdinals {
    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }
}
