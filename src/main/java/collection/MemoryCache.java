package collection;

import androidx.collection.LruCache;

/**
 * A cache that keeps at most maxSize entries, dropping the least recently used.
 */
public final class MemoryCache<K, V> extends LruCache<K, V> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
