package app.schedulers;

import com.facebook.appevents.g_2;

import functions.SchedulerTask;

import io.reactivex.internal.schedulers.x_2;

import rx.Scheduler;

public abstract class Schedulers {
    /**
     * Every field here is built once, when the class is first used. The SchedulerTask in the
     * static block runs at the same time.
     */
    public static final Scheduler ioScheduler = g_2.g(new SchedulerTask(4));

    public static final Scheduler mainScheduler = g_2.g(new SchedulerTask(1));

    public static final Scheduler computationScheduler = g_2.g(new SchedulerTask(2));

    public static final x_2 defaultScheduler = x_2.c;

    static {
        // Initialised for its side effect only; the result is not kept.
        g_2.g(new SchedulerTask(3));
    }
}
