package listener

import com.qq.wx.offlinevoice.synthesizer.SpeechSegment
import com.zalratec.belrirel.beans.hear.BookChapter
import java.util.ArrayList

/**
 * What ChapterSpeaker reports while it loads the chapter list and chapter texts of the book being
 * played.
 */
interface ChapterLoadListener {
    fun onLoadChapterError(msg: String, manual: Boolean)

    fun changeChapter(reset: Boolean, index: Int, text: String, list: ArrayList<SpeechSegment>, playNow: Boolean)

    fun onDictionaryError(msg: String)

    fun updateChapterList(list: List<BookChapter>, playNow: Boolean)
}
