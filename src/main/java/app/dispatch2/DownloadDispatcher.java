/*
 * Keeps download calls in four lists and runs up to five at once on a thread pool that is created
 * when first needed. enqueue starts a call right away when there is a free slot and otherwise
 * parks it in readyTasks. dispatchReady later moves parked calls into running while slots remain
 * and no pause is held. collectTasks and finishCanceled are used as a pair: the first gathers a
 * task's calls from the lists into caller-supplied lists, and the second cancels the active ones
 * and reports CANCELED through the callback dispatcher. checkCompleted and checkConflict let a
 * caller end a task early when it is already complete or clashes with another call by task or
 * target file.
 */
package app.dispatch2;

import android.os.Handler;

import app.anim.HideBarsTask;

import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.utils.NamedThreadFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import analytics.AppUtils;

import breakpoint.BlockSegment;
import breakpoint.BreakpointInfo;
import breakpoint.BreakpointStore;

import download.DownloadManager;
import download.Task2;

import execution.DownloadCall;

import listener.DownloadListener;

public final class DownloadDispatcher {
    /**
     * Calls waiting for a free slot; enqueue adds to it when full, and dispatchReady drains it in
     * insertion order.
     */
    public final ArrayList<DownloadCall> readyTasks;
    /**
     * Calls handed to the executor; its size minus runningCount is the figure compared against
     * maxParallel.
     */
    public final ArrayList<DownloadCall> runningTasks;
    /**
     * Searched by collectTasks and isFileBusy alongside runningTasks; nothing in this class adds
     * to it.
     */
    public final ArrayList<DownloadCall> pendingTasks;
    /**
     * Receives calls that are already finishing, which checkConflict removes from the collection
     * it scans.
     */
    public final ArrayList<DownloadCall> canceledTasks;
    public final int maxParallel;
    /**
     * Example: with 6 running calls and 2 counted here, 6 - 2 = 4 < 5, so enqueue still starts a
     * new call.
     */
    public final AtomicInteger runningCount;
    /**
     * While this is above zero, dispatchReady starts nothing.
     */
    public final AtomicInteger pausedCount;
    public BreakpointStore store;
    public volatile ThreadPoolExecutor executor;

    public DownloadDispatcher() {
        this.readyTasks = new ArrayList();
        this.runningTasks = new ArrayList();
        this.pendingTasks = new ArrayList();
        this.canceledTasks = new ArrayList();
        this.maxParallel = 5;
        this.runningCount = new AtomicInteger();
        this.pausedCount = new AtomicInteger();
    }

    /**
     * Wraps the task in a call bound to the breakpoint store and starts or queues it; no
     * completion or conflict check happens here.
     */
    public synchronized void enqueue(Task2 task) {
        DownloadCall call = new DownloadCall(task, this.store);
        if (this.runningTasks.size() - this.runningCount.get() < this.maxParallel) {
            this.runningTasks.add(call);
            this.getExecutor().execute(call);
        } else {
            this.readyTasks.add(call);
        }

    }

    /**
     * Looks for the task, matched by identity or equal id, in readyTasks, then runningTasks, then
     * pendingTasks, and stops at the first hit. A ready call is taken out of its list and added to
     * matched unless it is canceled or finishing. A running or pending call stays in its list and
     * is added to both matched and active.
     */
    public synchronized void collectTasks(Task2 task, ArrayList<DownloadCall> matched, ArrayList<DownloadCall> active) {
        Iterator iterator = this.readyTasks.iterator();

        while(iterator.hasNext()) {
            DownloadCall call = (DownloadCall)iterator.next();
            if (call.task == task || call.task.id == task.id) {
                if (!call.canceled && !call.finishing) {
                    iterator.remove();
                    matched.add(call);
                }

                // Returns even when the ready call was skipped, so runningTasks and pendingTasks
                // are not searched for the same task.
                return;
            }
        }

        iterator = this.runningTasks.iterator();

        while(iterator.hasNext()) {
            DownloadCall call = (DownloadCall)iterator.next();
            if (call.task == task || call.task.id == task.id) {
                matched.add(call);
                active.add(call);
                return;
            }
        }

        iterator = this.pendingTasks.iterator();

        while(iterator.hasNext()) {
            DownloadCall call = (DownloadCall)iterator.next();
            if (call.task == task || call.task.id == task.id) {
                matched.add(call);
                active.add(call);
                return;
            }
        }

    }

    // Async calls counted here no longer take a slot in the parallel limit.
    public synchronized void isRunning(DownloadCall call) {
        int id = call.task.id;
        if (call.async) {
            this.runningCount.incrementAndGet();
        }

    }

    /**
     * No core threads, an effectively unbounded maximum, a 60-second idle keep-alive and a
     * SynchronousQueue: each execute hands the call to an idle thread or creates a new one, while
     * readyTasks does the queuing.
     */
    public synchronized ExecutorService getExecutor() {
        if (this.executor == null) {
            this.executor = new ThreadPoolExecutor(0, 2147483647, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("OkDownload Download"));
        }

        return this.executor;
    }

    /**
     * Takes the lists filled by collectTasks. Each active call is asked to cancel, and one whose
     * cancel returns false is dropped from calls so it is not reported. The remaining calls get
     * CANCELED: a single call through the listener delegate, several through one HideBarsTask
     * posted on the dispatcher's handler with all their tasks.
     */
    public synchronized void finishCanceled(ArrayList<DownloadCall> calls, ArrayList<DownloadCall> activeCalls) {
        activeCalls.size();
        if (!activeCalls.isEmpty()) {
            Iterator iterator = activeCalls.iterator();

            while(iterator.hasNext()) {
                DownloadCall call = (DownloadCall)iterator.next();
                if (!call.cancel()) {
                    calls.remove(call);
                }
            }
        }

        calls.size();
        if (!calls.isEmpty()) {
            // The list is non-empty here, so a size of at most 1 means get(0) is the only call.
            if (calls.size() <= 1) {
                DownloadCall call = (DownloadCall)calls.get(0);
                ((DownloadListener) ((PrefsHelper) DownloadManager.getInstance().callbackDispatcher).delegate).postDownloadError(call.task, EndCause.CANCELED, (Exception)null);
            } else {
                ArrayList tasks = new ArrayList();
                Iterator callIterator = calls.iterator();

                while(callIterator.hasNext()) {
                    DownloadCall call = (DownloadCall)callIterator.next();
                    tasks.add(call.task);
                }

                PrefsHelper dispatcher = (PrefsHelper) DownloadManager.getInstance().callbackDispatcher;
                if (tasks.size() > 0) {
                    ((Handler) dispatcher.handler).post(new HideBarsTask(tasks, 14));
                }
            }
        }

    }

    /**
     * Only acts for tasks with passIfCompleted set. It first derives a status from the stored
     * breakpoint info. When the status is COMPLETED, it fills a missing filename from the store's
     * URL map and returns false if none is found. It then measures the file: content URIs through
     * AppUtils, otherwise the file length, or 0 when there is no file. Finally it posts COMPLETED
     * to the listener and returns true.
     */
    public boolean checkCompleted(Task2 task) {
        if (task.passIfCompleted) {
            BreakpointStore breakpointStore = (BreakpointStore) DownloadManager.getInstance().breakpointStore;
            int id = task.id;
            BreakpointInfo info = (BreakpointInfo) breakpointStore.infoById.get(id);
            String filename = task.filenameHolder.value;
            File file = task.getFile();
            StatusUtil.Status status;
            // Missing info, or unchunked info with a non-positive total length, gives UNKNOWN.
            if (info == null) {
                status = StatusUtil.Status.UNKNOWN;
            } else if (!info.chunked && info.getTotalLength() <= 0L) {
                status = StatusUtil.Status.UNKNOWN;
            } else {
                // Example: info total length 1000 and offset 1000 with an existing matching file
                // gives COMPLETED; offset 400 falls through to IDLE at the third branch.
                if (file != null && file.equals(info.getFile()) && file.exists() && info.getTotalOffset() == info.getTotalLength()) {
                    status = StatusUtil.Status.COMPLETED;
                } else if (filename == null && info.getFile() != null && info.getFile().exists()) {
                    status = StatusUtil.Status.IDLE;
                } else if (file != null && file.equals(info.getFile()) && file.exists()) {
                    status = StatusUtil.Status.IDLE;
                } else {
                    status = StatusUtil.Status.UNKNOWN;
                }
            }

            if (status == StatusUtil.Status.COMPLETED) {
                if (task.filenameHolder.value == null) {
                    String storedName = (String) breakpointStore.filenameByUrl.get(task.url);
                    if (storedName == null) {
                        return false;
                    }

                    task.filenameHolder.value = storedName;
                }

                ArrayList segments = new ArrayList();
                File parentDir = task.parentDir;
                String name = task.filenameHolder.value;
                if (!AppUtils.isNullOrEmpty(name)) {
                    new File(parentDir, name);
                }

                long length;
                if (task.uri.getScheme().equals("content")) {
                    length = AppUtils.getFileSize(task.uri);
                } else {
                    File targetFile;
                    if ((targetFile = task.getFile()) == null) {
                        task.toString();
                        length = 0L;
                    } else {
                        length = targetFile.length();
                    }
                }

                segments.add(new BlockSegment(0L, length, length));
                ((DownloadListener) ((PrefsHelper) DownloadManager.getInstance().callbackDispatcher).delegate).postDownloadError(task, EndCause.COMPLETED, (Exception)null);
                return true;
            }
        }

        return false;
    }

    /**
     * Scans calls and skips canceled ones. An equal task that is already finishing is moved to
     * canceledTasks and removed through the iterator, so the collection must support removal; the
     * method then returns false without checking the rest. An equal task still active gets
     * SAME_TASK_BUSY, and a different task with an equal non-null file gets FILE_BUSY; both return
     * true.
     */
    public boolean checkConflict(Task2 task, Collection<DownloadCall> calls) {
        PrefsHelper dispatcher = (PrefsHelper) DownloadManager.getInstance().callbackDispatcher;
        Iterator iterator = calls.iterator();

        while(true) {
            while(true) {
                DownloadCall call;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }

                    call = (DownloadCall)iterator.next();
                } while(call.canceled);

                if (call.task.equals(task)) {
                    if (call.finishing) {
                        this.canceledTasks.add(call);
                        iterator.remove();
                        return false;
                    }

                    ((DownloadListener) dispatcher.delegate).postDownloadError(task, EndCause.SAME_TASK_BUSY, (Exception)null);
                    return true;
                }

                File otherFile = call.task.getFile();
                File file = task.getFile();
                if (otherFile != null && file != null && otherFile.equals(file)) {
                    ((DownloadListener) dispatcher.delegate).postDownloadError(task, EndCause.FILE_BUSY, (Exception)null);
                    return true;
                }
            }
        }
    }

    /**
     * A task with no file is never busy. Otherwise it checks pendingTasks, then runningTasks, for
     * a non-canceled call whose Task2 is a different object with an equal file. The comparison is
     * by identity, not id.
     */
    public synchronized boolean isFileBusy(Task2 task) {
        int id = task.id;
        File file = task.getFile();
        if (file == null) {
            return false;
        } else {
            Iterator iterator = this.pendingTasks.iterator();

            File otherFile;
            while(iterator.hasNext()) {
                DownloadCall call = (DownloadCall)iterator.next();
                if (!call.canceled && call.task != task && (otherFile = call.task.getFile()) != null && file.equals(otherFile)) {
                    return true;
                }
            }

            iterator = this.runningTasks.iterator();

            while(iterator.hasNext()) {
                DownloadCall call = (DownloadCall)iterator.next();
                if (!call.canceled && call.task != task && (otherFile = call.task.getFile()) != null && file.equals(otherFile)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Does nothing while pausedCount is positive or no slot is free. Otherwise it pops ready calls
     * in order and starts each one, looping while a slot remains. Example: with 4 effectively
     * running and 3 ready, the first call starts, the count reaches 5, the loop ends, and two
     * calls stay ready.
     */
    public synchronized void dispatchReady() {
        if (this.pausedCount.get() <= 0) {
            if (this.runningTasks.size() - this.runningCount.get() < this.maxParallel) {
                if (!this.readyTasks.isEmpty()) {
                    DownloadCall call;
                    Iterator iterator = this.readyTasks.iterator();

                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        call = (DownloadCall)iterator.next();
                        iterator.remove();
                        Task2 task = call.task;
                        // isFileBusy locks the same monitor, which Java allows to be re-entered. A
                        // busy call is dropped with FILE_BUSY rather than requeued, and it uses no
                        // slot.
                        if (this.isFileBusy(task)) {
                            ((DownloadListener) ((PrefsHelper) DownloadManager.getInstance().callbackDispatcher).delegate).postDownloadError(task, EndCause.FILE_BUSY, (Exception)null);
                        } else {
                            this.runningTasks.add(call);
                            this.getExecutor().execute(call);
                        }
                    } while(this.runningTasks.size() - this.runningCount.get() < this.maxParallel);
                }
            }
        }
    }
}
