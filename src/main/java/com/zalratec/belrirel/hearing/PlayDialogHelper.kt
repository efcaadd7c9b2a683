package com.zalratec.belrirel.hearing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.media3.common.util.j
import app.reader.ChapterCache
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.hearutil.HearBookSaveTask
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.utils.ThreadUtils
import kotlin.collections.n_2

/**
 * Host of the full-screen player: one PlayerDialog at a time, shown for the book to listen to.
 */
class PlayDialogHelper() {

    /**
     * The player dialog on screen, null when none has been shown yet.
     */
    @JvmField
    var target: PlayerDialog? = null

    /**
     * The recent-books page whose list items open the player.
     */
    @JvmField
    var fragment: Any? = null

    constructor(fragment: Any?) : this() {
        this.fragment = fragment
    }

    /**
     * Shows the player for book. Another book than the one being listened to becomes the current
     * book and starts from its saved position; the same book goes on where it is. Either way the
     * book is recorded in the listening history.
     */
    fun showPlayDialog(activity: Activity, book: HearBook?, source: String, isAdShown: Boolean) {
        if (book == null || activity.isFinishing || activity.isDestroyed) return
        val manager = HearManager.getInstance()
        val current = manager.hearBean
        val newBook = current == null || current.bookId != book._id
        if (newBook) {
            manager.setBook(book, ArrayList(), true)
        }
        // 记录收听历史（最近），与阅读页一致
        ChapterCache.updateReadTime(book)
        ThreadUtils.executeOnPool(HearBookSaveTask(book, 0))
        var dialog = target
        if (dialog == null || dialog.activity !== activity) {
            dialog?.dismiss()
            dialog = PlayerDialog(activity)
            target = dialog
        }
        dialog.isFinished = false
        dialog.isPaused = newBook
        dialog.isAdShown = isAdShown
        n_2.v("audio_play_show", "pg", source)
        if (!dialog.isShowing) dialog.show()
        dialog.refreshChapter()
        Handler(Looper.getMainLooper()).post(j(this, newBook, isAdShown, 2))
    }

    fun dismissDialog() {
        val dialog = target ?: return
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * Lets the dialog go once the player page is left for the text page.
     */
    fun release() {
        val dialog = target ?: return
        target = null
        dialog.dismiss()
    }

    /**
     * A drama is about to play: the listening player leaves the screen.
     */
    fun prepareForDrama() {
        dismissDialog()
    }

    companion object {
        @Volatile
        private var instance: PlayDialogHelper? = null

        @JvmStatic
        fun getInstance(): PlayDialogHelper {
            return instance ?: synchronized(this) {
                instance ?: PlayDialogHelper().also { instance = it }
            }
        }
    }
}
