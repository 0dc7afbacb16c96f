// Stand-in for Glide (not rebuilt here): LocalUriFetcher under its obfuscated name; no behaviour.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a implements e_2 {
    public a(ContentResolver contentResolver, Uri uri, int kind) {
    }
}
