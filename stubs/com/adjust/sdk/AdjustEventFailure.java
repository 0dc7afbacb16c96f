// Stand-in for the Adjust SDK (not rebuilt here): nothing is tracked or sent.
package com.adjust.sdk;

public class AdjustEventFailure {
}
