// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): the enum serializer (c = values, d = descriptor or annotations); no behaviour.
package di;

import java.lang.annotation.Annotation;
import java.util.List;

public class c0_2 {
    public Object c;
    public List<Annotation> d;
}
