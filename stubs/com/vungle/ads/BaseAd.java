// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): an ad never fills.
package com.vungle.ads;

public abstract class BaseAd {
}
