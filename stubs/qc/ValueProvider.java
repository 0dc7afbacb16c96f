// Stand-in for Firebase (not rebuilt here): the components Provider.
package qc;

public interface ValueProvider<T> {
    T get();
}
