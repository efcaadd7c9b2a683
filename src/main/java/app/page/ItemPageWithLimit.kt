package app.page

/** A page showing the first [limit] items of the list. */
class ItemPageWithLimit(private val list: List<*>, private val limit: Int) : ItemPage {
    override val items: List<*>
        get() = list.take(limit)
}
