// Stand-in for the InMobi SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class OmidConfig {
    }
}
