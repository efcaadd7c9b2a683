package app.schedulers;

import io.reactivex.internal.schedulers.t_2;

public abstract class SingleSchedulers {

    /**
     * One shared instance, created once when this class is first loaded.
     */
    public static final t_2 scheduler = new t_2();

}
