/*
 * Looks for this app's own processes that ActivityManager reports as not responding and records
 * the main thread's current stack as a JSON array string. A record is saved only when the stack
 * differs from the last saved one and the thread counts as SDK-related. The method does nothing
 * once CrashGuard flags AnrReporter, and any throwable it raises goes to CrashGuard.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.background.DeferredTask
import com.facebook.internal.instrument.InstrumentData
import crashguard.CrashGuard
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Detect ANR
 */
object AnrReporter {
    /**
     * Each error-state entry is compared with this uid, so errors in other apps are ignored.
     */
    val uid: Int = Process.myUid()

    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * Only the most recent saved stack is kept, so stacks A, B, A produce three records.
     */
    var lastStack: String = ""

    val lock = DeferredTask(1)

    fun reportAnr(manager: ActivityManager) {
        if (CrashGuard.isCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            val processes = manager.processesInErrorState ?: return
            for (process in processes) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
                    // The stack is sampled from the main thread now, which can differ from the
                    // stack at the moment the process stopped responding.
                    val throwable = Looper.getMainLooper().thread
                    val stacktrace = throwable.stackTrace
                    val arr = JSONArray()
                    for (stack in stacktrace) {
                        arr.put(stack.toString())
                    }
                    val callStack = arr.toString()
                    if (callStack != lastStack && InstrumentUtility.isSDKRelatedThread(throwable)) {
                        lastStack = callStack
                        InstrumentData.Builder.build(process.shortMsg, callStack).save()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(AnrReporter::class.java, t)
        }
    }

}
