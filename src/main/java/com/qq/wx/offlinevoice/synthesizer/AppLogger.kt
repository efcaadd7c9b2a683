/*
 * Formats log records and sends them to logcat, to an optional status callback and to a
 * per-process log file. Each record carries a timestamp, the level's first letter, an optionally
 * prefixed tag, and optionally the thread name and process id. initialize must run once to apply
 * the config, open the file and start one IO coroutine that drains a bounded channel into the
 * writer. Until then the defaults apply: console on, file off and DEBUG as the minimum level. File
 * lines are offered with trySend, so callers never block on disk writes.
 */
package com.qq.wx.offlinevoice.synthesizer

import android.content.Context
import android.os.Process
import android.util.Log
import app.ads.ItemHolderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 统一日志工具
 * - 并发安全（同步初始化 + 线程安全文件写入）
 * - 支持控制台/文件输出
 * - 支持级别/标签前缀/Throwable
 * - 可选全局未捕获异常捕获
 */
object AppLogger {

    /**
     * Set only at the end of initialize, so any later call returns early; these volatile settings
     * are read by log without a lock.
     */
    @Volatile private var initialized = false
    @Volatile private var enableConsole: Boolean = true
    @Volatile private var enableFile: Boolean = false
    @Volatile private var minLevel: Level = Level.DEBUG
    @Volatile private var tagPrefix: String = ""
    @Volatile private var includeThread: Boolean = true
    @Volatile private var includeProcessId: Boolean = false

    private var logDir: File? = null
    private var logFile: File? = null
    @JvmField
    var fileWriter: BufferedWriter? = null
    private val writing = AtomicBoolean(false)
    /**
     * Shared SimpleDateFormat is not thread-safe, so the default path locks on it while
     * formatting.
     */
    private val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    /**
     * Default capacity; initialize replaces it from the config before the channel is created, so
     * changing it later has no effect.
     */
    private var fileChannelCapacity: Int = 2048
    /**
     * A non-null pattern builds a fresh formatter on every call; an invalid pattern throws there
     * and log falls back to the shared default.
     */
    private var timeFormat: String? = "yyyy-MM-dd HH:mm:ss.SSS"
    private var scope: CoroutineScope? = null
    private var logChannel: Channel<String>? = null
    /**
     * When a record asks for notification, its target is cast to TtsSynthesizer to reach the
     * callback; any failure is swallowed.
     */
    var synthesizer: ItemHolderBinding? = null

    private fun timestamp(pattern: String?): String {
        return timestampFormat.withTimestamp(pattern)
    }

    /**
     * A null pattern uses the receiver under its own lock; a custom pattern uses a new local
     * formatter, which needs no lock.
     */
    private fun SimpleDateFormat.withTimestamp(userPattern: String?): String {
        return if (userPattern == null) {
            synchronized(this) { format(Date()) }
        } else {
            SimpleDateFormat(userPattern, Locale.US).format(Date())
        }
    }

    /**
     * Always tagged "AudioPlayer" and never notifies the callback; VERBOSE is skipped for logcat,
     * so it reaches only the file.
     */
    fun verbose(msg: String) {
        log(Level.VERBOSE, "AudioPlayer", msg, null, false)
    }

    fun info(tag: String, msg: String, notifyCallback: Boolean = false) = log(Level.INFO, tag, msg, null, notifyCallback)
    fun warn(tag: String, msg: String, t: Throwable? = null, notifyCallback: Boolean = false) = log(Level.WARN, tag, msg, t, notifyCallback)
    fun log(level: Level, tag: String, msg: String, throwable: Throwable? = null, notifyCallback: Boolean = false) {
        // A record passes only when its priority is at least minLevel's, e.g. with minLevel INFO a
        // DEBUG call returns here.
        if (level.priority < minLevel.priority) return
        if (!enableConsole && !enableFile) return
        // With prefix "TTS" and tag "Player" the tag becomes "TTS-Player"; an empty prefix leaves
        // the tag unchanged.
        val finalTag = if (tagPrefix.isEmpty()) tag else "$tagPrefix-$tag"
        val threadPart = if (includeThread) " [${Thread.currentThread().name}]" else ""
        val pidPart = if (includeProcessId) " (pid=${Process.myPid()})" else ""
        // 自定义时间格式无效时退回默认格式
        val time = try {
            timestamp(timeFormat)
        } catch (e: Throwable) {
            timestamp(null)
        }
        // Produces "<time> | W | TTS-Player [main] | msg"; WARN and WTF both print W.
        val formatted = buildString {
            append(time)
            append(" | ")
            append(level.name.first())
            append(" | ")
            append(finalTag)
            append(threadPart)
            append(pidPart)
            append(" | ")
            append(msg)
        }
        // The stack text is used only for the file line; logcat receives the Throwable itself.
        val stackPart = if (throwable != null) {
            val stack = try {
                val sw = StringWriter()
                throwable.printStackTrace(PrintWriter(sw))
                sw.toString()
            } catch (e: Exception) {
                "获取异常栈失败: ${e.message}"
            }
            "\n$stack"
        } else ""
        // Only DEBUG, INFO, WARN, ERROR and WTF reach logcat; other levels go only to the file and the callback.
        if (enableConsole) {
            when (level) {
                Level.VERBOSE -> {}
                // Logcat gets the bare message, without the time, thread and pid parts of the file
                // line.
                Level.DEBUG -> Log.d(finalTag, msg, throwable)
                Level.INFO -> Log.i(finalTag, msg, throwable)
                Level.WARN -> Log.w(finalTag, msg, throwable)
                Level.ERROR -> Log.e(finalTag, msg, throwable)
                Level.WTF -> Log.wtf(finalTag, msg, throwable)
                Level.NONE -> {}
            }
        }
        if (notifyCallback) {
            // Errors from the cast or from the callback are dropped, so logging never throws into
            // the caller.
            runCatching {
                val s = this.synthesizer ?: return@runCatching
                val callback = (s.target as TtsSynthesizer).callback
                if (callback != null) {
                    callback.onLog(level, "[$finalTag] $msg")
                }
            }.onFailure {
            }
        }
        // Read both fields once, so the check and the send use the same values.
        val w = fileWriter
        val channel = logChannel
        if (enableFile && w != null && channel != null) {
            val line = formatted + stackPart
            // trySend fails instead of suspending when the channel is full, so the line is
            // silently lost under heavy logging.
            channel.trySend(line)
        }
    }

    fun debug(tag: String, msg: String, notifyCallback: Boolean = false) {
        log(Level.DEBUG, tag, msg, null, notifyCallback)
    }

    /**
     * Keeps a named-argument public form and forwards to logError in its parameter order.
     */
    fun logErrorWithOptions(tag: String, msg: String, throwable: Throwable? = null, notifyCallback: Boolean = false) {
        logError(throwable, tag, notifyCallback, msg)
    }

    private fun logError(throwable: Throwable?, tag: String, notifyCallback: Boolean, msg: String) {
        log(Level.ERROR, tag, msg, throwable, notifyCallback)
    }

    @Synchronized
    fun initialize(context: Context, config: AppLoggerConfig) {
        // A second call is ignored even when it passes a different config.
        if (initialized) return
        enableConsole = config.enableConsole
        enableFile = config.enableFile
        minLevel = config.minLevel
        tagPrefix = config.tagPrefix
        includeThread = config.includeThread
        includeProcessId = config.includeProcessId
        timeFormat = config.timeFormat
        fileChannelCapacity = config.fileChannelCapacity
        val dir = config.logDir ?: File(context.externalCacheDir, "logs")
        if (!dir.exists()) dir.mkdirs()
        logDir = dir
        val timestamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        // The start time and pid in the name, as app-<yyyyMMdd-HHmmss>-p<pid>.log, keep runs and
        // processes apart.
        logFile = File(dir, "app-$timestamp-p${Process.myPid()}.log")
        try {
            // append=false starts the file empty.
            fileWriter = BufferedWriter(FileWriter(logFile!!, false))
        } catch (e: Exception) {
            // If the file cannot be opened, file output is turned off while console output still
            // works.
            enableFile = false
            e.message
        }
        if (enableFile && fileWriter != null) {
            // A single consumer coroutine keeps writes in send order and off the caller's thread.
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            logChannel = Channel(fileChannelCapacity)
            scope?.launch {
                // The loop runs until the channel is closed; flushing after each line costs one
                // flush per record but keeps each line on disk.
                for (line in logChannel!!) {
                    fileWriter?.appendLine(line)
                    fileWriter?.flush()
                }
            }
        }
        if (config.autoHookUncaughtException) {
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            // The previous default handler is passed to CrashLogHandler, which wraps it.
            Thread.setDefaultUncaughtExceptionHandler(CrashLogHandler(previous))
        }
        initialized = true
        // The summary shows the final file flag, so it reports whether opening the file failed.
        info("AppLogger", "AppLogger 初始化完成：console=${enableConsole}, file=${enableFile}, minLevel=${minLevel}, dir=${logDir?.absolutePath}, file=${logFile?.name}")
    }
}
