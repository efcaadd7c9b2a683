package app.schedulers;

import io.reactivex.internal.schedulers.m_2;

public abstract class MainSchedulers {

    /**
     * One shared instance, created once when this class is first loaded.
     */
    public static final m_2 scheduler = new m_2();
}
