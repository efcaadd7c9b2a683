/*
 * A filter list entry that holds only a heading text.
 */
package app.video.category

data class Title(
    val title: String
) : FilterItem
