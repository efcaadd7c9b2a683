package app.page

/** A page showing every item of the list. */
class ItemPageAll(private val list: List<*>) : ItemPage {
    override val items: List<*>
        get() = list
}
