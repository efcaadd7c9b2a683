package playview

/**
 * The player layout whose background takes the colours of the book cover.
 */
class PlayLayoutHolder(val owner: Any)
