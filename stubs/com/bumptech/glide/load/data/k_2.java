// Stand-in for Glide (not rebuilt here): an asset path fetcher under its obfuscated name; no behaviour.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 implements e_2 {
    public k_2(AssetManager assets, String path, int kind) {
    }
}
