// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (Glide ArrayPool; not rebuilt here): only the members CacheHelper uses.
package pools;

public interface BufferPool {
    Object get(Class<?> arrayClass, int size);

    void put(Object array);
}
