// Stand-in for Glide (not rebuilt here): DataFetcher under its obfuscated name.
package com.bumptech.glide.load.data;

public interface e_2 {
}
