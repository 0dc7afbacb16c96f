// Stand-in for the Facebook SDK (not rebuilt here): GraphRequestBatch.Callback under its obfuscated name; no behaviour.
package com.facebook;

public interface g0_2 {
}
