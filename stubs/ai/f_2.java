// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): PolymorphicSerializer under its obfuscated name (a = base class, b = class annotations); no behaviour.
package ai;

import java.lang.annotation.Annotation;
import java.util.List;

public class f_2 {
    public Object a;
    public List<Annotation> b;
}
