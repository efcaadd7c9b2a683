package com.zalratec.belrirel.ui.video.category

import java.io.Serializable

/**
 * The filters offered for one gender: genderType 0 is the male group, anything else the female one.
 */
data class PlayletFilterGroupUi(
    val categories: List<PlayletFilterOptionUi> = emptyList(),
    val tags: List<PlayletFilterOptionUi> = emptyList(),
    val genderType: Int = 0,
) : Serializable
