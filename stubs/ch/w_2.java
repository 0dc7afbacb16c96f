// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): the buildSerialDescriptor function (n); no behaviour.
package ch;

import kotlin.jvm.functions.Function1;

public final class w_2 {
    public static bi.g_2 n(String serialName, Object kind, bi.g_2[] typeParameters, Function1 builderAction) {
        return null;
    }
}
