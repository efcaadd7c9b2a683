package com.zalratec.belrirel.video

/**
 * How a favorite sent by the server is merged into the local store.
 */
object PlayletFavoriteUpdatePolicy {
    /**
     * INITIAL_PULL restores favorites on an empty device; CHECKOUT merges the server's changes
     * into favorites that already exist here.
     */
    enum class RemoteMergeSource {
        INITIAL_PULL,
        CHECKOUT,
    }
}
