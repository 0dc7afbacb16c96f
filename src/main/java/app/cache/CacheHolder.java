/*
 * Holds one app-wide LRU cache limited to sixteen entries.
 */
package app.cache;

import androidx.collection.LruCache;

public final class CacheHolder {
   public static final LruCache cache = new LruCache(16);
}
