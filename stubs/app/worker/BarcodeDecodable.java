// Stand-in for a code-scanner library internal (its decoder thread state; library served by no registry) merged into app.worker.DecoderThread: called members only, no behaviour.
package app.worker;

import com.google.zxing.ReaderException;
import com.google.zxing.Result;

public interface BarcodeDecodable {
    Result decode(Object crop) throws ReaderException;
}
