// Stand-in for the Pangle SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.bytedance.sdk.component.adexpress.dynamic.eQG;

public class SY {
    public SY NV() {
        return null;
    }

    public String rMN() {
        return null;
    }
}
