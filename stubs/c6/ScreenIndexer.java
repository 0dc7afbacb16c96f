// Stand-in for the Facebook SDK (not rebuilt here): the codeless view indexer; nothing is sent.
package c6;

import java.util.Timer;

public class ScreenIndexer {
    public static final String TAG = "ViewIndexer";
    public Timer indexingTimer;
    public String previousDigest;

    public void sendRequest(Object request, String treeHash) {
    }
}
