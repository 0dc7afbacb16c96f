// Stand-in for a DataStore (androidx.datastore-core) internal that R8 decompiled into app.datastore (its real class is internal to the library): called members only, no behaviour. Update message: b = the ack.
package app.datastore;

import kotlinx.coroutines.CompletableDeferred;

public final class r_2 extends s_2 {
    public final CompletableDeferred<Object> b;

    public r_2(CompletableDeferred<Object> ack) {
        this.b = ack;
    }
}
