// Stand-in for the Facebook SDK (not rebuilt here): GraphRequest.KeyValueSerializer under its obfuscated name; no behaviour.
package com.facebook;

public interface b0_2 {
    void a(String key, String value);
}
