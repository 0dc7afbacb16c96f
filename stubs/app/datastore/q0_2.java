// Stand-in for a DataStore (androidx.datastore-core) internal that R8 decompiled into app.datastore (its real class is internal to the library): called members only, no behaviour. UnInitialized state.
package app.datastore;

public final class q0_2 extends p0_2 {
    public static final q0_2 a = new q0_2();
}
