package core;

import android.content.Context;

import com.zalratec.belrirel.TingShuApp;

/**
 * 持有应用上下文，供拿不到 Context 的地方使用
 */
public final class ContextHolder {

    public static final ContextHolder instance = new ContextHolder();

    public final Context context = TingShuApp.instance;

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return instance;
    }

    public static Context get() {
        return instance.context;
    }
}
