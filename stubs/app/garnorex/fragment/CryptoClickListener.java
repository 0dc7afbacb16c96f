// Stand-in for a library internal merged into app.contract.ComponentFactory (Glide's FactoryPools: the
// shared empty resetter, kind 17; not rebuilt here): called members only, no behaviour.
package app.garnorex.fragment;

public final class CryptoClickListener {
    public CryptoClickListener(int kind) {
    }
}
