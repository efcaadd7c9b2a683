package com.zalratec.belrirel.video

/**
 * Favorites kept by older versions in the key-value cache move into the database on the first
 * load of the store; work that reads or merges favorites runs only after that move.
 */
object PlayletFavoriteMigration {
    fun <T> ensureCompleted(block: () -> T): T {
        PlayletFavoriteStore.ensureLoaded()
        return block()
    }
}
