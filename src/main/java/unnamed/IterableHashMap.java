/*
 * Keeps a HashMap from each key to its node in the inherited linked map, so findEntry, contains
 * and ceil look keys up by hash; putIfAbsent and remove change the linked map and this index
 * together.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class IterableHashMap<K, V> extends LinkedIterableMap<K, V> {
    // Index from key to its node for constant-time lookup
    private HashMap<K, LinkedIterableMap.Node<K, V>> entries = new HashMap<>();

    @Override
    protected LinkedIterableMap.Node<K, V> findEntry(K key){
        return entries.get(key);
    }

    /**
     * For a key that is present, returns the node linked before that key's entry, not the entry
     * itself; a key that is absent gives null.
     */
    public Map.Entry<K, V> ceil(K key) {
        if (contains(key)) {
            return entries.get(key).previous;
        } else {
            return null;
        }
    }

    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V value) {
        LinkedIterableMap.Node<K, V> entry = this.findEntry(key);
        if (entry != null) {
            return entry.value;
        } else {
            entries.put(key, putEntry(key, value));
            return null;
        }
    }

    @Override
    public V remove(@NonNull K key) {
        V removed = super.remove(key);
        entries.remove(key);
        return removed;
    }
}
