// Stand-in for the Facebook SDK (not rebuilt here): GraphRequest.Callback under its obfuscated name; no behaviour.
package com.facebook;

public interface a0_2 {
    void a(i0_2 response);
}
