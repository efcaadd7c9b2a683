/*
 * Models an inclusive span of characters whose first and last values back ClosedRange's start and
 * endInclusive.
 */
package app.ranges

class CharRange(start: Char, endInclusive: Char) : ClosedRange<Char> {
    val first: Char = start
    val last: Char = endInclusive
    override val start: Char get() = first
    override val endInclusive: Char get() = last
    
    override fun equals(other: Any?): Boolean {
        // Every empty range equals every other empty range regardless of bounds, and hashCode
        // returns -1 for all of them to stay consistent with that.
        return other is CharRange && (isEmpty() && other.isEmpty() || 
               (first == other.first && last == other.last))
    }
    
    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * first.code + last.code
    }
    
    override fun isEmpty(): Boolean = first > last
    
    override fun toString(): String {
        return "$first..$last"
    }

    companion object {
        // An empty range: the start lies after the end.
        val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
