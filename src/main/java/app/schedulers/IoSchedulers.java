/*
 * Holds one shared RxJava IoScheduler, created when the class loads.
 */
package app.schedulers;

import io.reactivex.internal.schedulers.IoScheduler;

public abstract class IoSchedulers {

    public static final IoScheduler scheduler = new IoScheduler();

}
