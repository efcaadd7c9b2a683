/*
 * Builds RxJava's standard schedulers through the RxJavaPlugins init hooks, each from a
 * SchedulerTask with a distinct number, and keeps the trampoline instance.
 */
package app.schedulers;

import functions.SchedulerTask;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class Schedulers {
    /**
     * Each init call passes its SchedulerTask through any init handler registered with
     * RxJavaPlugins, and otherwise uses the scheduler the SchedulerTask supplies.
     */
    public static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new SchedulerTask(4));

    public static final Scheduler mainScheduler = RxJavaPlugins.initSingleScheduler(new SchedulerTask(1));

    public static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new SchedulerTask(2));

    public static final TrampolineScheduler defaultScheduler = TrampolineScheduler.instance();

    static {
        // Initialised for its side effect only; the result is not kept.
        RxJavaPlugins.initNewThreadScheduler(new SchedulerTask(3));
    }
}
