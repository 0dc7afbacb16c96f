// Stand-in for a DataStore (androidx.datastore-core) internal that R8 decompiled into app.datastore (its real class is internal to the library): called members only, no behaviour. Read message: a = the state the reader last saw.
package app.datastore;

public final class q_2 extends s_2 {
    public final p0_2 a;

    public q_2(p0_2 lastState) {
        this.a = lastState;
    }
}
