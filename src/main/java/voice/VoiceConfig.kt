package voice

import android.content.SharedPreferences
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper

/**
 * 听书发音人、背景音乐选择与朗读文本。
 */
object VoiceConfig {

    /**
     * The saved voice id, "" when none has been chosen yet.
     */
    @JvmStatic
    fun getVoiceId(): String {
        return (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences)
            .getString("ONLINETYPE", "") ?: ""
    }

    @JvmStatic
    fun setVoiceId(voiceId: String?) {
        PrefsHelper.getInstance(TingShuApp.appContext).putString("ONLINETYPE", voiceId ?: "")
    }

    /**
     * Index of the chosen background music, saved under "MUSIC_BG".
     */
    @JvmStatic
    fun getBgMusicIndex(): Int {
        return (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences)
            .getInt("MUSIC_BG", 0)
    }

    /**
     * The text that is both read aloud and shown in the player: the chapter title on the first
     * line (unless the content already starts with it), then each non-blank paragraph trimmed and
     * indented with two full-width spaces.
     */
    @JvmStatic
    fun buildSpeakText(content: String?, title: String?): String? {
        if (content == null) return null
        val body = content.lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString("\n") { "\u3000\u3000$it" }
        val head = title?.trim().orEmpty()
        return if (head.isEmpty() || body.trimStart().startsWith(head)) body else "$head\n$body"
    }
}
