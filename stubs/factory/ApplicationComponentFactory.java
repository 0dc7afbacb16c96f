// Stand-in for a library internal merged into app.support.MultiTypeHolder (not rebuilt here): called members only, no behaviour.
package factory;

import app.contract.Supplier;

public final class ApplicationComponentFactory implements Supplier {
    public ApplicationComponentFactory(Object owner, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
