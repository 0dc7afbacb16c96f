// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): SerialDescriptor under its obfuscated name (h = serial name); no behaviour.
package bi;

import java.lang.annotation.Annotation;
import java.util.List;

public interface g_2 {
    String h();

    List<Annotation> getAnnotations();
}
