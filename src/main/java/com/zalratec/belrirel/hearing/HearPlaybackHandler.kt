package com.zalratec.belrirel.hearing

import android.content.Intent
import android.content.SharedPreferences
import org.greenrobot.eventbus.EventBus
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import events.PlayerEvent
import com.qq.wx.offlinevoice.synthesizer.SpeechSegment
import com.zalratec.belrirel.beans.hear.BookChapter
import kotlin.collections.n_2
import listener.ChapterLoadListener
import player2.MusicPlayer
import java.util.ArrayList

/**
 * Playback callbacks of [HearService]: chapter load errors, dictionary errors,
 * chapter changes and chapter-list updates.
 */
class HearPlaybackHandler(val service: HearService) : ChapterLoadListener {

    /** Handle content-load failure. */
    override fun onLoadChapterError(msg: String, manual: Boolean) {
        // A missing hear bean or book still lets the failure be logged and playback paused; the
        // book id falls back to "" and the chapter to 0.
        val bean = service.playState.hearBean
        val bookId = bean?.book?._id ?: ""
        val chapterIndex = bean?.book?.currChar ?: 0
        n_2.x(
            "audio_play_fail_local",
            "err", "load_chapter_fail",
            "ts_id", bookId,
            "chapter_id", chapterIndex.toString()
        )
        // Pause playback
        service.handleIntent(Intent("pause").apply { putExtra("p1", true) })
        // Pending state is cleared before the player pauses, so no queued segment resumes after
        // the error.
        service.clearPending()
        // Only a non-manual load detaches the service from the player; a manual load keeps it
        // attached.
        if (!manual) MusicPlayer.getInstance().releasePlayer()
        MusicPlayer.getInstance().pause2()

        EventBus.getDefault().post(
            PlayerEvent(0, 0, 30, "error_content", null)
        )
        // The error flag is set after the event is posted; changeChapter clears it again.
        service.inErrorStatus = true

        n_2.v("audio_errtips_chapter_show", "err", msg)
    }

    /**
     * Chapter changed: reset play state, start speaking the new chapter text
     * and post the chapter-change events.
     */
    override fun changeChapter(reset: Boolean, index: Int, text: String, list: ArrayList<SpeechSegment>, playNow: Boolean) {
        val ps = service.playState
        // 1. Reset play state
        ps.setCurrentChar(index, reset)
        // 2. Clear error state
        service.inErrorStatus = false
        // 3. Reset isRunning
        ps.running = false
        // 4. Speak the new chapter from the saved position; after a pause it waits for the resume
        val bean = ps.hearBean
        // Stays 0 when there is no hear bean or when speaking throws before the segment lookup.
        var segmentIndex = 0
        bean?.let { b ->
            var start = b.book.hearPos
            // A reset chapter always starts from the first character and ignores the saved
            // hearPos.
            if (reset) start = 0
            try {
                // Set before speaking; if speak, preload or the segment lookup throws,
                // clearPending undoes it.
                service.notifyPending = true
                service.ttsManager.speak(text, start, service.readOnLoad, playNow)
                HearService.preloadNextChapter(service, index)
                segmentIndex = service.ttsManager.findSegmentIndex(start)
            } catch (e: Exception) {
                service.clearPending()
            }
            // Position at the end of the text: every segment counts as read
            if (text.length == start) {
                // For example, a 1200-character text with start 1200 reports list.size as the
                // segment index, marking the whole chapter as read.
                segmentIndex = list.size
            }
        }

        // 5. Post the event
        EventBus.getDefault().post(
            PlayerEvent(list.size, segmentIndex, 6, "chapter_change", null)
        )
        // The pending count tracks the new list size even when no hear bean exists.
        ps.listSize = list.size
        EventBus.getDefault().post(
            PlayerEvent(0, 0, 28, "finishContent", text)
        )
    }

    /** 词典错误处理 */
    override fun onDictionaryError(msg: String) {
        // The dictionary error is posted before pausing, which is the reverse of the order in
        // onLoadChapterError.
        EventBus.getDefault().post(
            PlayerEvent(0, 0, 30, "error_dictionary", null)
        )
        MusicPlayer.getInstance().pause2()
        service.clearPending()
        service.inErrorStatus = true
    }

    /**
     * Update the chapter list.
     *
     * Key steps:
     *  1. Clear hasUp and set the book size to the new list
     *  2. Load the book's no-text data unless it is already stored
     *  3. Move the current chapter to the next valid index
     *  4. Update the play state and reload the current chapter
     */
    override fun updateChapterList(list: List<BookChapter>, playNow: Boolean) {
        // Without a hear bean there is no book to update, so the new list is dropped.
        val bean = service.playState.hearBean ?: return
        // 1. Clear hasUp, set size
        bean.book.hasUp = false
        bean.book.willClearCache = false
        bean.book.realSize = list.size
        // 2. Load no-text data if nothing is stored for this book
        val bookId = bean.book._id
        // A null or blank id counts as having no stored data, so loadNoText is still called with
        // that id.
        val hasNoText = if (bookId != null && !bookId.isBlank()) {
            val stored = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences)
                .getString("BookNoTextV1_$bookId", "")!!
            !stored.isBlank()
        } else {
            false
        }
        if (!hasNoText) {
            BookNoTextUtil.loadNoText(bookId)
        }
        // 3. Move to the next valid chapter index
        val newStart = BookNoTextUtil.nextWithText(bean.book.currChar, list.size, bookId)
        if (newStart != bean.book.currChar) {
            bean.book.currChar = newStart
        }
        // 4. Update play state and reload the chapter
        service.playState.setBook(bean.book, list, true)
        service.playState.setCurrentChar(bean.book.currChar, false)
        service.playbackController.playChapterAt(
            bean.book.currChar,
            false,
            playNow,
            false
        )
        EventBus.getDefault().post(
            PlayerEvent(0, 0, 30, "chapter_list_changed", null)
        )
    }
}
