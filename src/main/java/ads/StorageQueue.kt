package ads

import android.os.Handler
import android.os.HandlerThread

/**
 * The one background thread that writes stored values, so writes keep their order.
 */
object StorageQueue {
    private var handler: Handler? = null

    @JvmStatic
    @Synchronized
    fun handler(): Handler {
        var h = handler
        if (h == null) {
            val thread = HandlerThread("AdQualityStorage")
            thread.start()
            h = Handler(thread.looper)
            handler = h
        }
        return h
    }
}
