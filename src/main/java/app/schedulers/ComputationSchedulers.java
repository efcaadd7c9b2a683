package app.schedulers;

import io.reactivex.internal.schedulers.n_2;

public abstract class ComputationSchedulers {

    /**
     * One shared instance, created once when this class is first loaded.
     */
    public static final n_2 scheduler = new n_2();
}
