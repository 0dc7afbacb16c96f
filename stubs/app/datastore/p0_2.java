// Stand-in for a DataStore (androidx.datastore-core) internal that R8 decompiled into app.datastore (its real class is internal to the library): called members only, no behaviour. State.
package app.datastore;

public abstract class p0_2 {
}
