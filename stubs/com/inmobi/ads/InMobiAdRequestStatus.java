// Stand-in for the InMobi SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
