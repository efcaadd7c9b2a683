/*
 * Drives the Baidu SpeechSynthesizer to read text aloud and passes its callbacks on to a
 * PlayerListener. applyParams copies the stored voice type and speed into synthesizer params and
 * model paths. initAsync runs InitTask unless initialized is set, and speakFrom sends a clamped
 * start position to SpeakTask on a worker thread. In this class only setOnLinProgressListener
 * attaches TTSListener, which matches utterance ids against bags to report progress, completion
 * and errors.
 */
package com.zalratec.belrirel.hearing

import kotlin.collections.n_2
import android.content.Context
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizeBag
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.zalratec.belrirel.utils.FileUtils
import com.zalratec.belrirel.utils.ThreadUtils
import android.content.SharedPreferences
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.PrefsHelper
import playback.PlayerListener

/**
 * 百度语音
 */
class TTSBDUtil {

    companion object {

        @Volatile
        private var instance: TTSBDUtil? = null

        /**
         * Removes the listed ASCII and full-width symbols, trims characters up to space from both
         * ends, then deletes all remaining whitespace; for example " a#b c " becomes "ab c" after
         * the first two steps and "abc" at the end.
         */
        fun cleanText(str: String): String {
            val text = str
                .replace(
                    Regex("[`~@#$%^&*()|{}\\[\\].<>/~@#￥%……&*（）——|{}【】]"),
                    ""
                )
                .trim { it <= ' ' }
            // 去掉所有空白字符
            return if (text.isEmpty()) "" else text.replace(Regex("\\s*|\t|\r|\n"), "")
        }
    }

    val synthesizer: SpeechSynthesizer = SpeechSynthesizer.getInstance()

    private val ttsListener: TTSListener by lazy { TTSListener() }

    var listener: PlayerListener? = null

    var textDatPath = ""
    var modelPath = ""
    var initialized = false
    /**
     * Holds the utterances being spoken. The listener looks entries up by utteranceId and treats
     * the last entry as the end of the text.
     */
    val bags = ArrayList<SpeechSynthesizeBag>()

    /**
     * 播放内容
     * @param id 要读从哪里开始检索
     * @param page 段落
     */
    fun speakFrom(id: Int, page: String?, isNight: Boolean) {
        var index = id
        if (page != null && page.isNotEmpty() && synthesizer != null) {
            // A start index past the end of the text is clamped to its end, so id 50 on a
            // 30-character page becomes 30. A null or empty page starts nothing.
            if (index > page.length) {
                index = page.length
            }
            ThreadUtils.execute(SpeakTask(this, isNight, page, index))
        }
    }

    fun stop() {
        // bags is cleared first, so callbacks that arrive later find no matching utterance and
        // report nothing while the listener is paused, reset and destroyed.
        bags.clear()
        synthesizer.stop()
        listener?.pause(true)
        listener?.reset("", false, true)
        listener?.destroy()
    }

    fun applyParams() {
        val type = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences).getInt("TYPESOUND", 2)
        val id = getSpeakerId()
        // Types 0 to 3 choose a voice model file. Any other type points modelPath at the same text
        // data file as textDatPath.
        val speaker: String? = when (type) {
            0 ->"bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat"
            1 -> "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat"
            2 -> "bd_etts_common_speech_yyjw_mand_eng_high_am-mix_v3.0.0_20170512.dat"
            3 -> "bd_etts_common_speech_as_mand_eng_high_am_v3.0.0_20170516.dat"
            else -> "bd_etts_text.dat"
        }

        //配置离线声音
        textDatPath = FileUtils.TTS_DIR + "bd_etts_text.dat"
        modelPath = FileUtils.TTS_DIR + speaker
        synthesizer.run {
            //设置普通播放速度
            setParam(
                SpeechSynthesizer.PARAM_SPEED,
                (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences).getInt("TTSSPEED", 5).toString()
            )
            val speedInt = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences).getInt("TTSSPEED", 5)
            //设置声音类型
            setParam(SpeechSynthesizer.PARAM_SPEAKER, getSpeakerId())
        }
    }

    fun setOnLinProgressListener(listener: PlayerListener) {
        this.listener = listener
        synthesizer.setSpeechSynthesizerListener(ttsListener)
    }

    /**
     * 获取发音人id
     */
    fun getSpeakerId(): String {
        // Maps the stored type, which defaults to 2, to a speaker id: 0 gives "1", 1 gives "0", 2
        // gives "3", 3 gives "4", and anything else gives "3".
        when ((PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences).getInt("TYPESOUND", 2)) {
            1 -> return "0"
            0 -> return "1"
            2 -> return "3"
            3 -> return "4"
        }
        return "3"
    }

    private inner class TTSListener : SpeechSynthesizerListener {

        /**
         * Holds the last text reported, so repeated progress callbacks for the same bag call
         * onProgress only once.
         */
        private var lastText: String = ""

        /**
         * Both flags start true and are cleared on first use, so each report in onError happens at
         * most once per TTSListener. The lazy delegate creates one TTSListener per TTSBDUtil.
         */
        private var failLogged = true

        private var errorNotified = true

        override fun onSynthesizeStart(utteranceId: String?) {

        }

        override fun onSynthesizeDataArrived(
            utteranceId: String,
            audioData: ByteArray,
            progress: Int,
            engineType: Int
        ) {
        }

        override fun onSynthesizeFinish(utteranceId: String?) {
        }

        override fun onSpeechStart(utteranceId: String?) {
            listener?.pause(false)
        }

        override fun onSpeechProgressChanged(utteranceId: String, progress: Int) {
            try {
                for (bag in bags) {
                    if (bag.utteranceId == utteranceId) {
                        if (lastText.isEmpty() || lastText != bag.text) {
                            lastText = bag.text
                            // The utteranceId must parse as an Int. If it does not, toInt throws
                            // and the catch below drops the update.
                            listener?.onProgress(bag.utteranceId.toInt(), 0, bag.text)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }

        override fun onSpeechFinish(utteranceId: String?) {
            if (utteranceId.isNullOrEmpty()) {
                return
            }
            for (bag in bags) {
                if (bag.utteranceId == utteranceId) {
                    // Only the finish of the last bag triggers onFinish. An empty bags list never
                    // reaches last().
                    if (bags.last().utteranceId == utteranceId) {
                        bag.text.javaClass
                        listener?.onFinish(false)
                    }
                    break
                }
            }
        }

        override fun onError(utteranceId: String?, speechError: SpeechError?) {
            // Only error code -400 is forwarded to the listener, and only the first time it
            // occurs.
            if (speechError?.code == -400 && errorNotified) {
                errorNotified = false
                listener?.onError(speechError.code, speechError.description, false)
            }
            if (failLogged) {
                failLogged = false
                val playerController = HearManager.getInstance()
                val currentBean = playerController.hearBean
                val book = currentBean?.book
                // If there is no current bean or book, toString on null yields "null" for both
                // ids.
                val hearingId = book?._id.toString()
                val progress = book?.currChar.toString()
                n_2.x(
                    "audio_play_fail",
                    "err",
                    "bd_code:" + speechError?.code + " s:" + speechError?.description,
                    "ts_id", hearingId,
                    "chapter_id", progress
                )
            }
        }
    }

    fun initAsync(c: Context, re: (Boolean) -> Unit = {}) {
        // If already initialized, the callback gets true at once on the caller's thread and no
        // task is queued.
        if (initialized) {
            re(true)
            return
        }
        ThreadUtils.execute(InitTask(this, c, re))
    }
}
