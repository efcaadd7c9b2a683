/*
 * Holds one chapter's index, name, pages, lines and extras, plus a load status that starts as
 * LOADING.
 */
package app.reader

import com.zalratec.belrirel.page.TxtChapter.Status
import kotlin.math.max
import kotlin.math.min

class Chapter(@JvmField val index: Int) {

    @JvmField
    var name: String? = null
    @JvmField
    val pages: ArrayList<app.reader.Page> = ArrayList()
    val lines: ArrayList<Any?> = ArrayList()
    val extras: ArrayList<Any?> = ArrayList()
    @JvmField
    var status: Status = Status.LOADING

    fun setStatus(status: Status) {
        this.status = status
    }

    /**
     * Clamps the index: with 5 pages, -3 gives page 0 and 9 gives page 4. A chapter with no pages
     * gives null.
     */
    fun getPage(i: Int): app.reader.Page? {
        if (pages.isEmpty()) return null
        val clampedIndex = max(0, min(i, pages.size - 1))
        return pages[clampedIndex]
    }

}
