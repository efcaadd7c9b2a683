package app.schedulers;

import io.reactivex.internal.schedulers.d_2;

public abstract class IoSchedulers {

    /**
     * One shared instance, created once when this class is first loaded.
     */
    public static final d_2 scheduler = new d_2();

}
