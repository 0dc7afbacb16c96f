package app.cache;

import caching.Cache;

public final class CacheHolder {
   /**
    * One instance for the whole process, built with 16; every caller shares it.
    */
   public static final Cache cache = new Cache(16);
}
