// Stand-in for a DataStore (androidx.datastore-core) internal that R8 decompiled into app.datastore (its real class is internal to the library): called members only, no behaviour. SingleProcessDataStore: h = the state holder, k = the files in use (guarded by l), b() = the file.
package app.datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class o0_2 {
    public static final Set<String> k = new LinkedHashSet<>();
    public static final Object l = new Object();

    public final StateHolder h = new StateHolder();

    public File b() {
        return null;
    }

    public Object e(Object continuation) {
        return null;
    }

    public static Object a(o0_2 store, r_2 update, Object continuation) {
        return null;
    }

    public static final class StateHolder {
        private Object value = q0_2.a;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
