package app.source

import app.page.ItemPage

/**
 * Hands out the items of a list page by page; a list that only holds its header can be resumed.
 */
interface ItemSource {
    fun create(): ItemPage

    fun resumeItems(): List<*>

    fun canResume(): Boolean
}
