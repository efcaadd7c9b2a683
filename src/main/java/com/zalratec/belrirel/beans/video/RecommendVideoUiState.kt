/*
 * A recommended video's state: pending, ready, or an error carrying its type.
 */
package com.zalratec.belrirel.beans.video

sealed interface RecommendVideoUiState {
    data object Pending : RecommendVideoUiState
    data object Ready : RecommendVideoUiState
    data class Error(val errorType: RecommendCardErrorType) : RecommendVideoUiState
}
