package loader

import android.content.Context
import com.bykv.vk.openvk.fm.fm.fm.lb.lb
import listener.LoadCallback

/**
 * One video preload and the callbacks waiting on it.
 */
class Loader(val context: Context, val source: lb) {
    val callbacks = ArrayList<LoadCallback>()

    @Synchronized
    fun addCallback(callback: LoadCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }
}
