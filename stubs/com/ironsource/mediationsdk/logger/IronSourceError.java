// Stand-in for the ironSource SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
