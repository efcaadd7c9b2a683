package app.ads

/**
 * Something that reloads what it plays, at once when force is set.
 */
interface ContextHolder2 {
    fun refresh(force: Boolean)
}
