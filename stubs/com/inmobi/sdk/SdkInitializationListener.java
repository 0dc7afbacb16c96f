// Stand-in for the InMobi SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.inmobi.sdk;

public interface SdkInitializationListener {
}
