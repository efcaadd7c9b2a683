package com.zalratec.belrirel.ui.video.category

import java.io.Serializable

/**
 * One filter chip: the server id of the category or tag and its display name.
 */
data class PlayletFilterOptionUi(
    val id: Int,
    val name: String,
) : Serializable
