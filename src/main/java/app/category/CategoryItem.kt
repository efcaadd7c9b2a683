package app.category

/** One entry of a category list; the header entry heads the list. */
open class CategoryItem(@JvmField val isHeader: Boolean)
