// Stand-in for a DataStore (androidx.datastore-core) internal that R8 decompiled into app.datastore (its real class is internal to the library): called members only, no behaviour. ReadException state: a = the failure.
package app.datastore;

public final class m_2 extends p0_2 {
    public final Throwable a;

    public m_2(Throwable cause) {
        this.a = cause;
    }
}
