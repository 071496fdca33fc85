package gatekeeper

import descriptors.Descriptor
import java.util.concurrent.ConcurrentHashMap
import schema.Key

/**
 * DescriptorCache - thread-safe lookup of values per descriptor and key.
 */
class DescriptorCache(mode: Int) {
    
    /**
     * Mode 1 sets an initial capacity of 16; any other mode uses the default.
     */
    val cache: ConcurrentHashMap<Descriptor, Map<Key, Any>> = when (mode) {
        1 -> ConcurrentHashMap(16)
        else -> ConcurrentHashMap()
    }

    /**
     * Null when either the descriptor or the key is absent.
     */
    fun find(descriptor: Descriptor, key: Key): Any? {
        return cache[descriptor]?.get(key)
    }
}
