/*
 * Steps through Char codes from first toward last by step, emitting last itself and then stopping.
 */
package app.ranges

class CharProgressionIterator(
    first: Char,
    last: Char,
    @JvmField val step: Int
) : Iterator<Char> {

    @JvmField
    val finalElement: Int = last.code
    @JvmField
    var hasNextCached: Boolean = if (step > 0) first <= last else first >= last
    @JvmField
    var nextValue = if (hasNextCached) first.code else last.code
    
    override fun hasNext() = hasNextCached
    
    override fun next(): Char {
        val value = nextValue
        
        // Ends only on an exact hit of finalElement, so last must equal first plus a whole
        // multiple of step: 'a' to 'e' by 2 yields a, c, e.
        if (value == finalElement) {
            if (!hasNextCached) throw NoSuchElementException()
            hasNextCached = false
        } else {
            nextValue = value + step
        }
        
        return value.toChar()
    }
}
