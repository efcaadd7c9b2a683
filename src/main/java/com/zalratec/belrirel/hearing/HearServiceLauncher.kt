package com.zalratec.belrirel.hearing

import android.content.Context
import android.content.Intent
import com.zalratec.belrirel.utils.NotificationHelper

/**
 * Sends the player commands to HearService, starting it when needed.
 */
object HearServiceLauncher {

    @JvmStatic
    fun sendAction(context: Context, action: String) {
        send(context, Intent(context, HearService::class.java).setAction(action))
    }

    /**
     * Loads the chapter list of the current book and reads on; fromUser is passed as p1.
     */
    @JvmStatic
    fun start(context: Context, fromUser: Boolean) {
        send(context, Intent(context, HearService::class.java).setAction("start").putExtra("p1", fromUser))
    }

    /**
     * pause true pauses; false resumes at the current sentence.
     */
    @JvmStatic
    fun pause(context: Context, pause: Boolean) {
        send(context, Intent(context, HearService::class.java).setAction("pause").putExtra("p1", pause))
    }

    @JvmStatic
    fun resume(context: Context, fromUser: Boolean) {
        pause(context, false)
    }

    /**
     * Rebuilds the chapter list; play says whether reading starts once it is loaded.
     */
    @JvmStatic
    fun reload(context: Context, play: Boolean) {
        send(context, Intent(context, HearService::class.java).setAction("refreshList").putExtra("p1", play))
    }

    /**
     * A manual jump reads exactly the chosen chapter; otherwise empty chapters are skipped.
     */
    @JvmStatic
    @JvmOverloads
    fun playChapter(context: Context, index: Int, resume: Boolean = false, manual: Boolean = true) {
        val intent = Intent(context, HearService::class.java).setAction("chapter_go")
        intent.putExtra("p1", index)
        intent.putExtra("p2", resume)
        intent.putExtra("p3", manual)
        send(context, intent)
    }

    /**
     * Sleep timer in minutes; 0 turns it off. The service counts it in milliseconds.
     */
    @JvmStatic
    fun setSleepTime(minutes: Int, context: Context) {
        val intent = Intent(context, HearService::class.java).setAction("sleep_change")
        intent.putExtra("p1", minutes * 60 * 1000)
        send(context, intent)
    }

    private fun send(context: Context, intent: Intent) {
        NotificationHelper.startService(context, intent)
    }
}
