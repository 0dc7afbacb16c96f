// Stand-in for the Adjust SDK (not rebuilt here): nothing is tracked or sent.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
