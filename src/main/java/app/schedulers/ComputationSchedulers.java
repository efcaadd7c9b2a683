/*
 * Holds one shared RxJava ComputationScheduler, created when the class loads.
 */
package app.schedulers;

import io.reactivex.internal.schedulers.ComputationScheduler;

public abstract class ComputationSchedulers {

    public static final ComputationScheduler scheduler = new ComputationScheduler();
}
