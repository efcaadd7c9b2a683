/*
 * Stateless helpers for the category screen that find the selected filter option in a group, build
 * a new selection from a clicked option and map a drama card to its list item.
 */
package app.video.category

import com.facebook.appevents.cloudbridge.c_2
import com.zalratec.belrirel.beans.video.PlayletDramaCard
import com.zalratec.belrirel.ui.video.category.PlayletDramaItemUi
import com.zalratec.belrirel.ui.video.category.PlayletFilterGroupUi
import com.zalratec.belrirel.ui.video.category.PlayletFilterKind
import com.zalratec.belrirel.ui.video.category.PlayletFilterOptionUi
import com.zalratec.belrirel.ui.video.category.PlayletFilterSelection

object PlayletCategoryHelper{
    /**
     * Gives the index of the selected category or tag in its list, or 0 when nothing is selected
     * or the id is not in the list; an empty list also gives 0.
     */
    fun indexOfSelected(
        group: PlayletFilterGroupUi,
        selection: PlayletFilterSelection
    ): Int {
        return when (selection.selectedKind) {
            PlayletFilterKind.CATEGORY -> {
                group.categories.indexOfFirst { it.id == selection.categoryId }
                    .takeIf { it >= 0 } ?: 0
            }

            PlayletFilterKind.TAG -> {
                group.tags.indexOfFirst { it.id == selection.tagId }
                    .takeIf { it >= 0 } ?: 0
            }

            null -> 0
        }
    }

    /**
     * A selection keeps only one of categoryId and tagId, so picking a category clears the tag and
     * picking a tag clears the category.
     */
    fun selectFilter(
        currentSelection: PlayletFilterSelection,
        kind: PlayletFilterKind,
        option: PlayletFilterOptionUi
    ): PlayletFilterSelection {
        return when (kind) {
            PlayletFilterKind.CATEGORY -> PlayletFilterSelection(
                categoryId = option.id,
                tagId = null,
                selectedName = option.name
            )

            PlayletFilterKind.TAG -> PlayletFilterSelection(
                categoryId = null,
                tagId = option.id,
                selectedName = option.name
            )
        }
    }

    /**
     * A null id, image, score or list becomes empty, and the title, the description and every tag
     * and classify entry go through c_2.g.
     */
    fun PlayletDramaCard.toDramaItem(): PlayletDramaItemUi {
        return PlayletDramaItemUi(
            id = id.orEmpty(),
            title = c_2.g(title),
            description = c_2.g(description),
            faceImg = faceImg.orEmpty(),
            score = score.orEmpty(),
            tags = tags.orEmpty().map { c_2.g(it) },
            classify = classify.orEmpty().map { c_2.g(it) }
        )
    }
}
