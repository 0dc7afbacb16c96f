// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.vungle.ads;

public class d0_2 {
}
