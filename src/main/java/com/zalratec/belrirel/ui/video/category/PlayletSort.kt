package com.zalratec.belrirel.ui.video.category

import androidx.annotation.StringRes
import com.listenxs.txsplayer.R

/**
 * Orders of the drama list; apiValue is sent as the sort query parameter.
 */
enum class PlayletSort(val apiValue: String, @StringRes val titleResId: Int) {
    HOT("hot", R.string.str_sort_hot),
    NEW("new", R.string.str_sort_new),
    SCORE("score", R.string.str_sort_score),
}
