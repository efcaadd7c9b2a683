package functions;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * 按 kind 提供默认调度器：1 单线程，2 计算，3 新线程，其余为 IO
 */
public final class SchedulerTask implements Callable<Scheduler> {

    public final int kind;

    public SchedulerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Scheduler call() {
        switch (kind) {
            case 1:
                return Schedulers.single();
            case 2:
                return Schedulers.computation();
            case 3:
                return Schedulers.newThread();
            default:
                return Schedulers.io();
        }
    }
}
