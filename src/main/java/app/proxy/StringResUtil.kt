package app.proxy

import android.app.Application
import android.content.Context
import app.cache.CacheIndex
import app.model.PreCacheRequest
import com.zalratec.belrirel.TingShuApp

/**
 * 应用上下文与字符串资源的统一入口
 */
object StringResUtil {

    @JvmField
    var observer: Any? = null

    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun getApp(): Application = TingShuApp.instance!!

    /** 当前语言下的上下文，切换语言后由 refresh() 重新获取 */
    @JvmStatic
    fun appContext(): Context {
        var ctx = context
        if (ctx == null) {
            ctx = TingShuApp.appContext
            context = ctx
        }
        return ctx
    }

    @JvmStatic
    fun prepare(): Context = appContext()

    @JvmStatic
    fun initialize(): Context = appContext()

    @JvmStatic
    fun ensureInitialized(): Context = appContext()

    @JvmStatic
    fun refresh() {
        context = null
    }

    @JvmStatic
    fun getString(resId: Int): String = appContext().getString(resId)

    @JvmStatic
    fun compare(a: Int, b: Int): Int = Integer.compare(a, b)

    /** 同一地址、同一缓存模式的预缓存任务共用一个 key */
    @JvmStatic
    fun taskKey(request: PreCacheRequest): String = CacheIndex.keyOf(request.url) + "#" + request.mode.name
}
