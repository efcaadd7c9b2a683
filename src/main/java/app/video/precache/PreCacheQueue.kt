/*
 * Priority queue that feeds pre-cache requests to the downloader, at most two at a time. enqueue
 * removes duplicates by task key. A full request replaces a queued preview of the same url, or
 * waits in pendingFullByKey while that preview is running; promoteFull, given the finished preview
 * request, sends the waiting full request back through enqueue. startNext moves tasks from queue
 * and queuedByKey into activeByKey and starts each one with a StartCallback. pause and resume
 * launch queue actions on the scope, and startNext starts nothing while pendingKeys holds any
 * reason.
 */
package app.video.precache

import analytics.AppUtils
import app.cache.CacheIndex
import app.model.PreCacheRequest
import app.precache.PauseQueueAction
import app.precache.ResumeQueueAction
import app.proxy.StringResUtil
import com.zalratec.video.playerkit.api.model.PauseReason
import com.zalratec.video.playerkit.api.model.PreCacheMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.LinkedHashMap
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class PreCacheQueue(
    internal val downloader: PreCacheDownloader,
    internal val scope: CoroutineScope
) {
    // Lower priority value runs first, then the older task
    internal val queue = PriorityQueue<QueueTask>(
        11,
        compareBy<QueueTask> { it.request.priority }
            .thenBy { it.sequence }
    )
    /**
     * Maps each task key to its task in queue, for duplicate checks and removal; it must stay in
     * step with queue.
     */
    internal val queuedByKey = LinkedHashMap<String, QueueTask>()
    /**
     * Tasks handed to the downloader; their count caps how many start in startNext.
     */
    internal val activeByKey = ConcurrentHashMap<String, QueueTask>()
    /**
     * Full requests waiting for a running preview, keyed by CacheIndex.keyOf(url), so at most one
     * waits per url.
     */
    internal val pendingFullByKey = ConcurrentHashMap<String, PreCacheRequest>()
    internal val mutex = Mutex()
    /**
     * Pause reasons in force; while it is non-empty, no new download starts.
     */
    internal val pendingKeys = mutableSetOf<PauseReason>()
    /**
     * Gives each QueueTask a rising sequence number, the tie-breaker among equal priorities.
     */
    private val sequence = AtomicLong(0L)

    /**
     * Blank urls are ignored. A key that is not queued goes through the preview and full checks
     * before it is queued, and a key that is already queued is only replaced by a more urgent
     * (lower) priority.
     */
    fun enqueue(request: PreCacheRequest) {
        val url = request.url.takeIf { it.isNotBlank() } ?: return
        val priority = request.priority
        val owner = request.owner
        val key = StringResUtil.taskKey(request)
        val album = CacheIndex.keyOf(url)
        val queued = queuedByKey[key]
        if (queued == null) {
            if (activeByKey.containsKey(key)) {
                AppUtils.logCache("QUEUE_DEDUP", "active task exists taskKey=$key")
                return
            }
            if (request.mode == PreCacheMode.FULL) {
                val previewKey = StringResUtil.taskKey(
                    PreCacheRequest(
                        url = url,
                        mode = PreCacheMode.PREVIEW,
                        priority = priority,
                        owner = owner
                    )
                )
                // A queued preview is redundant once a full task for the url exists, so it is
                // removed from both queue and map.
                val previewQueued = queuedByKey[previewKey]
                if (previewQueued != null) {
                    queue.remove(previewQueued)
                    queuedByKey.remove(previewKey)
                    AppUtils.logCache("QUEUE_REPLACE", "drop queued preview for full task taskKey=$previewKey")
                }
                if (activeByKey.containsKey(previewKey)) {
                    // The full task waits until the running preview of the same url finishes
                    val pendingFull = pendingFullByKey[album]
                    // Only the most urgent waiting full request is kept: a pending priority 5 is
                    // replaced by a new priority 2, but not by 7.
                    if (pendingFull == null || priority < pendingFull.priority) {
                        pendingFullByKey[album] = request
                        AppUtils.logCache(
                            "QUEUE_PENDING_FULL",
                            "wait preview finish then promote full owner=$owner priority=$priority url=${AppUtils.buildCacheKey(url)}"
                        )
                    }
                    return
                }
            } else {
                val fullKey = StringResUtil.taskKey(
                    PreCacheRequest(
                        url = url,
                        mode = PreCacheMode.FULL,
                        priority = priority,
                        owner = owner
                    )
                )
                // A preview is skipped when a full task for the same url is already queued or
                // running.
                if (queuedByKey.containsKey(fullKey) || activeByKey.containsKey(fullKey)) {
                    AppUtils.logCache("QUEUE_SKIP_PREVIEW", "full task already exists taskKey=$fullKey")
                    return
                }
            }
            // A fresh sequence sorts this task after earlier tasks of the same priority.
            val task = QueueTask(request, sequence.incrementAndGet())
            queuedByKey[key] = task
            queue.add(task)
            AppUtils.logCache(
                "QUEUE_ENQUEUE",
                "taskKey=$key mode=${request.mode} priority=$priority owner=$owner url=${AppUtils.buildCacheKey(url)}"
            )
            startNext()
            return
        }
        // For example, a queued priority 4 followed by a request with priority 1 swaps in a new
        // task with a fresh sequence; an equal or higher value changes nothing. The queue length
        // stays the same, so startNext is not called.
        if (priority < queued.request.priority) {
            queue.remove(queued)
            val task = QueueTask(request, sequence.incrementAndGet())
            queuedByKey[key] = task
            queue.add(task)
            AppUtils.logCache("QUEUE_UPGRADE", "taskKey=$key priority=$priority owner=$owner")
        }
    }

    /**
     * Only a finished preview can promote. The pending full request is removed first, so enqueue
     * runs all its checks on it again.
     */
    fun promoteFull(request: PreCacheRequest) {
        if (request.mode != PreCacheMode.PREVIEW) {
            return
        }
        val album = CacheIndex.keyOf(request.url)
        val pending = pendingFullByKey.remove(album) ?: return
        AppUtils.logCache(
            "QUEUE_PROMOTE_FULL",
            "preview finished promote full owner=${pending.owner} priority=${pending.priority} url=${AppUtils.buildCacheKey(pending.url)}"
        )
        enqueue(pending)
    }

    /**
     * Removes the queued and active tasks that match, along with any pending full request for
     * their url; freed active slots are refilled through startNext.
     */
    fun cancelMatching(predicate: (QueueTask) -> Boolean) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (predicate(task)) {
                iterator.remove()
                queuedByKey.remove(StringResUtil.taskKey(task.request))
                pendingFullByKey.remove(CacheIndex.keyOf(task.request.url))
                AppUtils.logCache(
                    "QUEUE_CANCEL",
                    "queued taskKey=${StringResUtil.taskKey(task.request)} owner=${task.request.owner}"
                )
            }
        }
        // The active matches are copied out before removal, so activeByKey is not changed while it
        // is being filtered.
        val active = activeByKey.values.filter(predicate)
        for (task in active) {
            activeByKey.remove(StringResUtil.taskKey(task.request))
            downloader.cancel(task.request)
            pendingFullByKey.remove(CacheIndex.keyOf(task.request.url))
            AppUtils.logCache(
                "QUEUE_CANCEL",
                "active taskKey=${StringResUtil.taskKey(task.request)} owner=${task.request.owner}"
            )
        }
        if (active.isNotEmpty()) {
            startNext()
        }
    }

    /**
     * Stops every active download and puts its request back in the queue with a new sequence,
     * behind queued tasks of equal priority; it is logged as reason=pause and does not call
     * startNext.
     */
    fun requeueActive() {
        val active = activeByKey.values.toList()
        activeByKey.clear()
        for (task in active) {
            downloader.cancel(task.request)
            val requeue = QueueTask(task.request, sequence.incrementAndGet())
            queuedByKey[StringResUtil.taskKey(task.request)] = requeue
            queue.add(requeue)
            AppUtils.logCache("QUEUE_REQUEUE", "taskKey=${StringResUtil.taskKey(task.request)} reason=pause")
        }
    }

    fun startNext() {
        if (pendingKeys.isNotEmpty()) {
            // Queued tasks stay where they are until startNext is called again after the pause
            // reasons clear.
            return
        }
        // At most two downloads run at the same time
        while (activeByKey.size < 2 && queue.isNotEmpty()) {
            val task = queue.poll() ?: break
            // The key moves from queued to active before the download starts, so the duplicate
            // checks in enqueue see it as running.
            queuedByKey.remove(StringResUtil.taskKey(task.request))
            activeByKey[StringResUtil.taskKey(task.request)] = task
            AppUtils.logCache(
                "QUEUE_START",
                "taskKey=${StringResUtil.taskKey(task.request)} mode=${task.request.mode} priority=${task.request.priority} owner=${task.request.owner}"
            )
            // The downloader calls this listener with false at once when the url is blank.
            val listener = StartCallback(this, task)
            downloader.start(task.request, listener)
        }
    }

    /**
     * Returns at once; the state change runs later in a coroutine on scope.
     */
    fun pause(reason: PauseReason) {
        scope.launch {
            PauseQueueAction(this@PreCacheQueue, reason).execute()
        }
    }

    fun resume(reason: PauseReason) {
        scope.launch {
            ResumeQueueAction(this@PreCacheQueue, reason).execute()
        }
    }
}
