// Stand-in for the byte output of DataStore's bundled protobuf writer (an internal) behind
// app.datastore.DelegatingOutputStream: called members only, no behaviour.
package app.io;

public interface ByteSink {
    void writeBytes(int offset, int length, byte[] bytes);
}
