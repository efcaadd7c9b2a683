package eviction

/**
 * LRU drops the least recently used videos once the cache is full; NONE never evicts.
 */
enum class EvictionPolicy {
    LRU,
    NONE,
}
