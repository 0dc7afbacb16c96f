// Stand-in for the ironSource SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
