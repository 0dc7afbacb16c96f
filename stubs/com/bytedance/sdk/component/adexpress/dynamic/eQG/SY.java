// Stand-in for the Pangle SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.bytedance.sdk.component.adexpress.dynamic.eQG;

public class SY {
    public SY NV() {
        return null;
    }

    public String rMN() {
        return null;
    }
}
