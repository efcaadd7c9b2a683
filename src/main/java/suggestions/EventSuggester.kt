package suggestions

import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 推荐事件（Facebook SuggestedEventsManager）的开启入口
 */
object EventSuggester {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmField
    val worker = Thread({ SuggestedEventsManager.enable() }, "EventSuggester")

    @JvmStatic
    fun enable() {
        SuggestedEventsManager.enable()
    }
}
