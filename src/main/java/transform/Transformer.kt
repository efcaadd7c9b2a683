package transform

/**
 * Turns one value into another.
 */
interface Transformer {
    fun apply(p: Any?): Any?
}
