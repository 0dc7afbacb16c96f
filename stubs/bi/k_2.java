// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): the empty descriptor-builder lambda (d); no behaviour.
package bi;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    public static final Function1<Object, Object> d = builder -> kotlin.Unit.INSTANCE;
}
