// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.impl;

public class sj {
    public static sj a(String key, long millis) {
        return null;
    }
}
