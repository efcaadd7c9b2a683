package com.zalratec.belrirel.ui.video.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratec.belrirel.beans.video.PlayletDetailContentState
import com.zalratec.belrirel.beans.video.PlayletDetailPageErrorState
import com.zalratec.belrirel.beans.video.PlayletDetailPlaylistState
import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletDetailUiState
import com.zalratec.belrirel.beans.video.PlayletEpisodeUi
import com.zalratec.belrirel.beans.video.PlayletPlaylistDrama
import com.zalratec.belrirel.video.PlayletDetailHelper
import com.zalratec.belrirel.video.PlayletVideoLoadError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The detail player's playlist: the opened drama (and the dramas recommended after it) flattened
 * into one list of episodes. Episode urls are fetched in windows as pages come up; the outcome of
 * each fetch is sent as an EpisodeResult event.
 */
class PlayletDetailViewModel : ViewModel() {

    val scope: CoroutineScope
        get() = viewModelScope

    val uiStateFlow = MutableStateFlow<PlayletDetailUiState>(PlayletDetailUiState.Loading)
    val uiState: StateFlow<PlayletDetailUiState> = uiStateFlow

    private val eventFlow = MutableSharedFlow<EpisodeResult>(extraBufferCapacity = 16)
    val events: SharedFlow<EpisodeResult> = eventFlow

    /** The shown content, null while loading or after a page error. */
    val contentState: PlayletDetailContentState?
        get() = (uiStateFlow.value as? PlayletDetailUiState.Success)?.content

    var lastSource = ""
    var lastVideoId = ""
    var lastEpisodeId: String? = null
    var lastEpisodeNumber = 1
    private var lastResumePositionMs = -1L

    private var detailJob: Job? = null
    private val episodeJobs = HashMap<Int, Job>()

    /**
     * Loads the drama and starts the playlist with it. A resume position below 0 lets the saved
     * progress decide where playback starts.
     */
    fun loadDetail(
        sourceVideoId: String,
        videoId: String,
        episodeId: String?,
        episodeNumber: Int,
        resumePositionMs: Long = lastResumePositionMs,
    ) {
        lastSource = sourceVideoId
        lastVideoId = videoId
        lastEpisodeId = episodeId
        lastEpisodeNumber = episodeNumber
        lastResumePositionMs = resumePositionMs
        detailJob?.cancel()
        episodeJobs.values.forEach { it.cancel() }
        episodeJobs.clear()
        uiStateFlow.value = PlayletDetailUiState.Loading
        detailJob = scope.launch {
            PlayletDetailHelper.fetchDetailState(videoId, episodeNumber, resumePositionMs)
                .onSuccess { detail -> showPlaylist(sourceVideoId.ifBlank { detail.videoId }, listOf(detail)) }
                .onFailure { error ->
                    val errorState = if (error is PlayletVideoLoadError.BatchEmpty) {
                        PlayletDetailPageErrorState.Maintenance
                    } else {
                        PlayletDetailPageErrorState.Network
                    }
                    uiStateFlow.value = PlayletDetailUiState.Error(errorState, error)
                }
        }
    }

    /**
     * Plays a plain list of media urls, as handed over by a feed page without a drama id.
     */
    fun loadMediaUrls(urls: List<String>, startIndex: Int = 0) {
        detailJob?.cancel()
        val episodes = urls.mapIndexed { index, url ->
            PlayletEpisodeUi(index + 1, url, "", url, 0, false)
        }
        val detail = PlayletDetailState(
            "", "", "", "", episodes.size,
            currentEpisodeNumber = startIndex.coerceIn(0, (episodes.size - 1).coerceAtLeast(0)) + 1,
            episodes = episodes,
        )
        showPlaylist("", listOf(detail))
    }

    private fun showPlaylist(sourceVideoId: String, details: List<PlayletDetailState>) {
        val dramas = details.map { PlayletPlaylistDrama(it, it.currentEpisodeNumber.coerceAtLeast(1)) }
        val playlist = PlayletDetailPlaylistState(
            sourceVideoId = sourceVideoId,
            dramas = dramas,
            flattenedEpisodes = PlayletDetailHelper.flattenEpisodes(dramas),
        )
        uiStateFlow.value = PlayletDetailUiState.Success(
            PlayletDetailContentState(details.first().videoId, sourceVideoId, playlist),
        )
    }

    /**
     * Fetches the url of the page's episode (with its neighbours). An episode that already has one
     * is reported resolved at once unless force is set.
     */
    fun loadEpisode(index: Int, autoPlay: Boolean, force: Boolean) {
        val content = contentState ?: return
        val episode = content.playlistState.flattenedEpisodes.getOrNull(index) ?: return
        if (!force && episodeJobs[index]?.isActive == true) {
            return
        }
        if (!force && episode.url.isNotBlank()) {
            eventFlow.tryEmit(EpisodeResolved(index, autoPlay))
            return
        }
        episodeJobs[index] = scope.launch {
            PlayletDetailHelper.resolveEpisodeWindow(episode.dramaId, episode.episodeNumber)
                .onSuccess { window ->
                    if (window.none { it.episodeNumber == episode.episodeNumber }) {
                        reportEpisodeError(index, PlayletVideoLoadError.BatchEmpty)
                        return@onSuccess
                    }
                    updateContent { current ->
                        val playlist = mergeEpisodes(current.playlistState, episode.dramaId, window)
                        current.copy(playlistState = playlist, episodeErrors = current.episodeErrors - index)
                    }
                    eventFlow.emit(EpisodeResolved(index, autoPlay))
                }
                .onFailure { throwable ->
                    val error = throwable as? PlayletVideoLoadError ?: PlayletVideoLoadError.BatchFailed(throwable)
                    reportEpisodeError(index, error)
                }
            episodeJobs.remove(index)
        }
    }

    /** Drops the stored error and the url of the page, then fetches the episode again. */
    fun refetchEpisode(index: Int, isCurrent: Boolean, force: Boolean) {
        updateContent { current -> current.copy(episodeErrors = current.episodeErrors - index) }
        loadEpisode(index, isCurrent, force)
    }

    /** Replays the page with the url it has. */
    fun retryPlay(index: Int) {
        updateContent { current -> current.copy(episodeErrors = current.episodeErrors - index) }
        eventFlow.tryEmit(EpisodeResolved(index, true))
    }

    /** The page just became current: its url and the next page's are fetched ahead of playback. */
    fun onPageChanged(position: Int) {
        val content = contentState ?: return
        val episodes = content.playlistState.flattenedEpisodes
        for (index in position..position + 1) {
            val episode = episodes.getOrNull(index) ?: continue
            if (episode.url.isBlank() && content.episodeErrors[index] == null) {
                loadEpisode(index, false, false)
            }
        }
    }

    fun updateDramaStartEpisode(videoId: String, episodeNumber: Int) {
        updateContent { current ->
            current.copy(playlistState = PlayletDetailHelper.setFlatStartEpisodeNumber(current.playlistState, videoId, episodeNumber))
        }
    }

    fun updateFavoriteState(videoId: String, isFavorite: Boolean) {
        updateContent { current ->
            current.copy(playlistState = PlayletDetailHelper.setDramaFavorite(current.playlistState, videoId, isFavorite))
        }
    }

    fun updateEpisodeLike(videoId: String, episodeNumber: Int, isLiked: Boolean, likeCount: Int) {
        updateContent { current ->
            val playlist = PlayletDetailHelper.mapDramaEpisode(current.playlistState, videoId, episodeNumber) {
                it.copy(isLiked = isLiked, likeCount = likeCount)
            }
            current.copy(playlistState = playlist)
        }
    }

    fun applyEpisodeError(position: Int, error: PlayletVideoLoadError) {
        updateContent { current -> current.copy(episodeErrors = current.episodeErrors + (position to error)) }
    }

    private suspend fun reportEpisodeError(index: Int, error: PlayletVideoLoadError) {
        applyEpisodeError(index, error)
        eventFlow.emit(EpisodeResolutionFailed(index, error))
    }

    private fun updateContent(transform: (PlayletDetailContentState) -> PlayletDetailContentState) {
        val current = contentState ?: return
        uiStateFlow.value = PlayletDetailUiState.Success(transform(current))
    }

    /** Puts the fetched episodes (with their urls and likes) into the drama they belong to. */
    private fun mergeEpisodes(
        playlist: PlayletDetailPlaylistState,
        dramaId: String,
        window: List<PlayletEpisodeUi>,
    ): PlayletDetailPlaylistState {
        val byNumber = window.associateBy { it.episodeNumber }
        var merged = playlist
        byNumber.keys.forEach { number ->
            merged = PlayletDetailHelper.mapDramaEpisode(merged, dramaId, number) { old ->
                val fetched = byNumber.getValue(number)
                old.copy(url = fetched.url, likeCount = fetched.likeCount, isLiked = fetched.isLiked)
            }
        }
        return merged
    }
}
