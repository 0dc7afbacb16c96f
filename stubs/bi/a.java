// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): ClassSerialDescriptorBuilder under its obfuscated name (a = annotations; static a = element); no behaviour.
package bi;

import java.lang.annotation.Annotation;
import java.util.List;

public class a {
    public List<Annotation> a;

    public static void a(a builder, String elementName, g_2 descriptor) {
    }
}
