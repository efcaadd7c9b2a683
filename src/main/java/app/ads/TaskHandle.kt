/*
 * TaskSlot keeps three untyped fields whose meaning depends on kind and on which methods a caller
 * uses. In the queue kinds, executeNext drains a deque of pending AsyncTasks through a
 * single-thread pool. Kind 7 listens to a background-music download, holding the item, the owning
 * helper and the DownloadTask. The same fields also act as lazily built caches for a reflective
 * field search: findField keeps a FieldFilter in queue, findFirstField a result list in current,
 * and collectFields a collector in executor before collectMatchingFields scans the candidate
 * fields. A slot used for two roles at once would fail its casts, so each caller must read the
 * fields as the type its constructor stored.
 */
package app.ads

import android.animation.Animator
import android.os.AsyncTask
import android.view.View
import app.jsontask.CacheTask
import com.listenxs.txsplayer.R
import com.liulishuo.okdownload.core.cause.EndCause
import com.zalratec.belrirel.beans.bgmusic.BgMusicItem
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.TingShuApp
import app.dialogs.DispatchHolder
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.utils.ToastUtils
import com.zalratec.belrirel.widget.musicscaleview.BaseIndicatorController.AnimStatus
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.listener.DownloadListener2
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.visibilitytask.VisibilityTask
import app.load.AsyncLoadTask

class TaskSlot : DownloadListener2 {
    /**
     * Selects both the setup branch in the first constructor and the task type executeNext casts
     * to.
     */
    val kind: Int

    // running task, animator list, matched fields or the finished download task
    @JvmField
    var current: Any? = null

    // pending tasks, field filter or the bgm downloader
    @JvmField
    var queue: Any? = null

    // thread pool, scale state, view reference, field collector or the bgm item
    @JvmField
    var executor: Any? = null

    /**
     * Kind 4 stores only a TaskLimits and leaves current and queue null. Every other kind gets an
     * empty deque and a pool with one core and one maximum thread, so queued tasks run one after
     * another.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                current = null
                queue = ArrayDeque<AsyncTask<*, *, *>>()
                executor = ThreadPoolExecutor(
                    1, 1, 1L, TimeUnit.SECONDS,
                    LinkedBlockingQueue()
                )
            }
            4 -> {
                executor = TaskLimits()
            }
            6 -> {
                current = null
                queue = ArrayDeque<AsyncTask<*, *, *>>()
                executor = ThreadPoolExecutor(
                    1, 1, 1L, TimeUnit.SECONDS,
                    LinkedBlockingQueue()
                )
            }
            else -> {
                current = null
                queue = ArrayDeque<AsyncTask<*, *, *>>()
                executor = ThreadPoolExecutor(
                    1, 1, 1L, TimeUnit.SECONDS,
                    LinkedBlockingQueue()
                )
            }
        }
    }

    /**
     * flag is not read and all three fields stay null; findField, findFirstField and collectFields
     * fill them on first use.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Used as the okdownload listener for one background-music download: taskEnd reads the item
     * from executor, the helper from queue and the task from current.
     */
    constructor(item: BgMusicItem, downloader: PrefsHelper, task: DownloadTask) {
        kind = 7
        executor = item
        queue = downloader
        current = task
    }

    /**
     * Needs a slot whose queue holds a deque and whose executor holds a pool, which the first
     * constructor gives every kind except 4. On an empty deque poll returns null, so current is
     * cleared and nothing starts.
     */
    fun executeNext() {
        when (kind) {
            1 -> {
                val task = (queue as ArrayDeque<*>).poll() as CacheTask?
                current = task
                task?.executeOnExecutor(executor as ThreadPoolExecutor)
            }
            3 -> {
                val task = (queue as ArrayDeque<*>).poll() as VisibilityTask?
                current = task
                task?.executeOnExecutor(executor as ThreadPoolExecutor)
            }
            else -> {
                val task = (queue as ArrayDeque<*>).poll() as AsyncLoadTask?
                current = task
                task?.executeOnExecutor(executor as ThreadPoolExecutor)
            }
        }
    }

    /**
     * Returns 0 when executor holds no reference or the referenced view has already been
     * collected.
     */
    fun getViewHeight(): Int {
        return findView()?.height ?: 0
    }

    fun findView(): View? {
        return (executor as WeakReference<*>?)?.get() as View?
    }

    fun applyAnimStatus(status: AnimStatus) {
        val items = current as ArrayList<*>?
        if (items != null) {
            // The size is read once, so the loop walks the list as it stood when the call began.
            val count = items.size
            for (i in 0 until count) {
                val animator = (current as ArrayList<*>)[i] as Animator
                val isRunning = animator.isRunning
                // by ordinal: start, end, cancel; any other status ends
                when (status.ordinal) {
                    0 -> if (!isRunning) animator.start()
                    1 -> if (isRunning) animator.end()
                    2 -> if (isRunning) animator.cancel()
                    else -> if (isRunning) animator.end()
                }
            }
        }
    }

    override fun taskStart(task: DownloadTask) {}

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        val c = queue as PrefsHelper
        val b = executor as BgMusicItem

        // Compares the enum constant's name, so every end cause other than COMPLETED, including
        // cancellation, marks the item as not downloaded and shows the error toast.
        if (cause.name == "COMPLETED") {
            b.downStatus = 1
        } else {
            b.downStatus = 0
            ToastUtils.show(TingShuApp.instance!!.getString(R.string.down_error_try_agin))
        }
        val holder = c.callback as DispatchHolder?
        if (holder != null) {
            val layout = holder.target as PlayLayout
            layout.bgmDialog?.refreshList(false)
            // A finished track that is still the one picked last starts at once while music is on
            // and the player service runs.
            val adapter = layout.bgmDialog?.adapter
            if (b.downStatus == 1 && SettingsPrefs.isBgMusicOn() && HearManager.getInstance().serviceRunning
                && layout.loadIndex == b.id && adapter?.items != null) {
                // The loop keeps the last index whose id matches. For example, with ids 5, 9, 9
                // and b.id 9, n ends at 2. If no id matches, n stays 0 and the first row is
                // selected and played.
                var n = 0
                for (i in 0 until adapter.items.size) {
                    if (adapter.items[i].id == b.id) {
                        n = i
                    }
                }
                adapter.selectItem(n)
                adapter.callback.playBgMusic(b, n)
            }
        }

        val d = current as DownloadTask
        try {
            val it = (c.items as ArrayList<*>).iterator()
            // Only the first entry of c.items is compared, so this task is removed only when it
            // sits at the head of the list.
            if (it.hasNext() && (it.next() as DownloadTask).tag == d.tag) {
                it.remove()
            }
            // Runs whether or not the task was found in c.items; any exception from removal or
            // cancel is caught here.
            d.cancel()
        } catch (e: Exception) {
            java.util.Objects.toString(d.tag)
        }
    }

    fun findField(clazz: Class<*>, targetType: Class<*>): Field? {
        // Locks FieldLookup while collectFields locks TaskSlot, so the cached filter, list and
        // collector are shared state guarded by two different monitors.
        synchronized(FieldLookup::class.java) {
            if (queue == null) {
                queue = FieldFilter()
            }
            val options = queue as FieldFilter
            options.targetType = targetType
            return findFirstField(clazz, options)
        }
    }

    /**
     * Clearing the shared list first keeps matches from an earlier search out of this result. For
     * example, with skipCount 1 and matching fields a, b, c, the list becomes b, c and b is
     * returned.
     */
    fun findFirstField(clazz: Class<*>, options: FieldFilter): Field? {
        synchronized(FieldLookup::class.java) {
            if (current == null) current = ArrayList<Field>()
            (current as ArrayList<*>).clear()
            collectFields(clazz, options, current as ArrayList<Field>)
            return if ((current as ArrayList<*>).isEmpty()) null else (current as ArrayList<*>)[0] as Field?
        }
    }

    fun collectFields(clazz: Class<*>, options: FieldFilter, result: ArrayList<Field>) {
        synchronized(TaskSlot::class.java) {
            if (executor == null) {
                executor = com.facebook.appevents.p(4, false)
            }
            val collector = executor as com.facebook.appevents.p
            collector.c = options
            // The skip count is copied into the collector and counted down during the scan, so the
            // FieldFilter's own skipCount is left unchanged across calls.
            collector.b = options.skipCount
            collectMatchingFields(clazz, collector, result)
        }
    }

    companion object {
        // collector.b: matches still to skip; collector.c: the active FieldFilter
        @JvmStatic
        fun collectMatchingFields(owner: Class<*>, collector: com.facebook.appevents.p, result: ArrayList<Field>) {
            var fields: Array<Field>
            // When includeSuperclasses is set, the candidates come from getAllFields with no name
            // list. Otherwise only the owner's own fields are scanned.
            if (collector.c != null && (collector.c as FieldFilter).includeSuperclasses) {
                fields = getAllFields(
                    owner,
                    (collector.c as FieldFilter).includeSuperclasses,
                    (collector.c as FieldFilter).superclassDepth,
                    null
                )
            } else {
                // If reading the declared fields throws an Error, the public fields, including
                // inherited ones, are scanned instead.
                try {
                    fields = owner.declaredFields
                } catch (e: Error) {
                    fields = owner.fields
                }
            }

            for (field in fields) {
                // A field qualifies only when it has every bit of requiredModifiers and none of
                // excludedModifiers. For example, with required Modifier.STATIC (8) and excluded
                // Modifier.FINAL (16), a static final field fails and a plain static field passes.
                // Its type must also not be in excludedTypes.
                val shouldCollect = if (collector.c != null
                    && (field.modifiers and (collector.c as FieldFilter).requiredModifiers) == (collector.c as FieldFilter).requiredModifiers
                    && (field.modifiers and (collector.c as FieldFilter).excludedModifiers) == 0
                    && !(collector.c as FieldFilter).excludedTypes.contains(field.type)) {
                    // exactType demands the same class. Otherwise a subtype also matches, so a
                    // target of Object accepts every field that passes the checks above.
                    val isExactType = (collector.c as FieldFilter).exactType
                    if (isExactType) {
                        field.type == (collector.c as FieldFilter).targetType
                    } else {
                        (collector.c as FieldFilter).targetType.isAssignableFrom(field.type)
                    }
                } else {
                    false
                }

                if (shouldCollect) {
                    // Matches are skipped until the counter reaches 0, and every match after that
                    // is made accessible and added.
                    if (collector.b == 0) {
                        field.isAccessible = true
                        result.add(field)
                    } else {
                        collector.b--
                    }
                }
            }
        }

        @JvmStatic
        fun getAllFields(
            clazz: Class<*>?,
            includeSuperclasses: Boolean,
            maxSuperCount: Int,
            parameterTypes: List<*>?
        ): Array<Field> {
            var current = clazz
            while (current != null) {
                // Walks up from clazz to the first class that ReflectUtils.isAllowedClass accepts; if none
                // does, the result is an empty array.
                if (ReflectUtils.isAllowedClass(current!!, parameterTypes as List<String>?)) {
                    break
                }
                current = current!!.superclass
            }
            // The name list is passed straight to ReflectUtils.isAllowedClass, so which class the
            // walk stops at depends entirely on that check.
            if (current == null) return emptyArray()

            var fields: kotlin.Array<Field> = emptyArray()
            var extraFields: kotlin.Array<Field> = emptyArray()
            fields = try {
                current!!.declaredFields
            } catch (e: Error) {
                emptyArray()
            }
            extraFields = try {
                current!!.fields
            } catch (e: Error) {
                emptyArray()
            }
            fields = (fields + extraFields)

            // Without superclasses the result is the stop class's declared fields followed by its
            // public fields.
            if (!includeSuperclasses) return fields

            current = current!!.superclass
            var count = 0
            // maxSuperCount caps how many ancestors are added. A value of 2 adds the parent and
            // grandparent, 0 adds none, and a negative value never equals count, so the whole
            // chain up to Object is added. An Error from an ancestor only skips that ancestor's
            // array.
            while (current != null && count != maxSuperCount) {
                try {
                    fields = (fields + current!!.declaredFields)
                } catch (e: Error) {
                }
                try {
                    fields = (fields + current!!.fields)
                } catch (e: Error) {
                }
                current = current!!.superclass
                count++
            }
            return fields
        }
    }
}
