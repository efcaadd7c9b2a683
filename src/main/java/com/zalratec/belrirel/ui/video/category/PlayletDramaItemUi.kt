package com.zalratec.belrirel.ui.video.category

/**
 * One drama row of the category list, with every text already converted for display.
 */
data class PlayletDramaItemUi(
    val id: String,
    val title: String,
    val description: String,
    val faceImg: String,
    val score: String,
    val tags: List<String>,
    val classify: List<String>,
)
