// Stand-in for the Facebook SDK (not rebuilt here): its in-app purchase billing wrapper; no behaviour.
package f6;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PurchaseClientWrapper {
    public final Set<String> purchaseSkus = new HashSet<>();

    public void querySkuDetails(ArrayList<String> skus, Runnable queryPurchaseHistoryRunnable) {
    }
}
