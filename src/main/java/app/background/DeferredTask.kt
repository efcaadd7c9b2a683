package app.background

import android.app.ActivityManager
import android.content.Context
import anr.AnrReporter
import com.zalratec.belrirel.TingShuApp

/**
 * 后台定时执行的任务，kind 1 为 ANR 检测
 */
class DeferredTask(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val manager = TingShuApp.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                if (manager != null) {
                    AnrReporter.reportAnr(manager)
                }
            }
        }
    }
}
