/*
 * Sealed, so a when over Loading, Error and Success needs no else branch, and only Success carries
 * display items.
 */
package com.zalratec.belrirel.beans.video

sealed interface PlayletRecommendUiState {
    data object Loading : PlayletRecommendUiState

    data class Error(val errorState: RecommendPageErrorState) : PlayletRecommendUiState

    data class Success(val displayItems: List<RecommendDisplayItem>) : PlayletRecommendUiState
}
