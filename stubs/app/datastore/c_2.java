// Stand-in for a DataStore (androidx.datastore-core) internal that R8 decompiled into app.datastore (its real class is internal to the library): called members only, no behaviour. Data state: a = the value.
package app.datastore;

public final class c_2 extends p0_2 {
    public final Object a;

    public c_2(Object value) {
        this.a = value;
    }
}
