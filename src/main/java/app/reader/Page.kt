/*
 * Holds one page's lines and its index within its chapter; getCharCount sums the line lengths, so
 * ab and cde give 5.
 */
package app.reader

class Page(val chapterIndex: Int) {

    @JvmField
    var index = 0
    @JvmField
    val lines: ArrayList<String> = ArrayList()
    @JvmField
    var extras: ArrayList<Any?>? = null

    fun getCharCount(): Int {
        var charCount = 0
        for (line in lines) {
            charCount += line.length
        }
        return charCount
    }

    fun getLine(i: Int): String {
        return lines[i]
    }
}
