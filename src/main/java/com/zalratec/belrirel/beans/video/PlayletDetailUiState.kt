package com.zalratec.belrirel.beans.video

/**
 * 短剧详情页 UI 状态。
 *
 * 分支语义：
 * 1. `Loading`：加载中。
 * 2. `Success`：已经拿到可展示详情内容。
 * 3. `Error`：加载失败。
 */
sealed interface PlayletDetailUiState {

    /**
     * 加载态。
     */
    data object Loading : PlayletDetailUiState

    /**
     * 成功态，承载可渲染的详情内容。
     */
    data class Success(
        val content: PlayletDetailContentState
    ) : PlayletDetailUiState

    /**
     * 失败态。
     */
    data class Error(
        val errorState: PlayletDetailPageErrorState,
        val cause: Throwable? = null
    ) : PlayletDetailUiState
}
