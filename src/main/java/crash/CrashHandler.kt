/*
 * Handles uncaught exceptions by walking the cause chain. If any frame of any cause comes from the
 * SDK according to isFromFbOrMeta, it analyses the top-level exception and saves one crash report
 * for it. The wrapped default handler, when present, is then called in every case.
 */
package crash

import app.ads.AdConfig2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentUtility

/**
 * CrashHandler collects exception from client.
 */
class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    companion object {
        val sanitizer = AdConfig2(22)
        var instance: CrashHandler? = null
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var ex: Throwable? = e
        var handle: Throwable? = null
        // The loop ends when the chain runs out or when the next cause is the same object that was
        // just scanned.
        outer@ while (ex != null && ex !== handle) {
            for (element in ex.stackTrace) {
                if (InstrumentUtility.isFromFbOrMeta(element)) {
                    ExceptionAnalyzer.execute(e)
                    InstrumentData.Builder
                        .build(e, InstrumentData.Type.CrashReport)
                        .save()
                    // Breaks out of both loops, so one crash saves at most one report however many
                    // frames match.
                    break@outer
                }
            }
            handle = ex
            ex = ex.cause
        }
        val handler = defaultHandler
        // Delegation happens after any report is saved, so the default handler still sees every
        // exception.
        handler?.uncaughtException(t, e)
    }
}
