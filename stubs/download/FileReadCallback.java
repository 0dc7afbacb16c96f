// Stand-in for the Facebook SDK's file download callback (not rebuilt here).
package download;

import java.io.File;

public interface FileReadCallback {
    void loadRulesFromFile(File file);
}
