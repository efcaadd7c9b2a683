/*
 * Holds one shared RxJava NewThreadScheduler, created when the class loads.
 */
package app.schedulers;

import io.reactivex.internal.schedulers.NewThreadScheduler;

public abstract class MainSchedulers {

    public static final NewThreadScheduler scheduler = new NewThreadScheduler();
}
