// Stand-in for a library internal merged into app.contract.ComponentFactory (Glide's FactoryPools: the
// synchronized pool of the given size, androidx.core Pools.SynchronizedPool; not rebuilt here): called members only, no behaviour.
package app.layout;

public final class LayoutSpec {
    public LayoutSpec(int maxPoolSize) {
    }
}
