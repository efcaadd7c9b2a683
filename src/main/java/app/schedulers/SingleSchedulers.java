/*
 * Holds one shared RxJava SingleScheduler, created when the class loads.
 */
package app.schedulers;

import io.reactivex.internal.schedulers.SingleScheduler;

public abstract class SingleSchedulers {

    public static final SingleScheduler scheduler = new SingleScheduler();

}
