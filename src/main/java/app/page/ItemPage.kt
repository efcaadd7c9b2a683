package app.page

/** The items one page shows. */
interface ItemPage {
    val items: List<*>
}
