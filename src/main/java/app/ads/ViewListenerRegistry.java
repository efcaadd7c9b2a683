package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ViewListenerRegistry {


    public final ArrayList entries = new ArrayList();
    public final ArrayList listeners = new ArrayList();

    static {
        StringFog.decrypt("", "");
    }

    public static ViewListenerRegistry instance;

    public final ViewCollector loader;

    public static synchronized ViewListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ViewListenerRegistry();
        }
        return instance;
    }

    public ViewListenerRegistry() {
        loader = new ViewCollector(this);
    }

    public final void removeListener(ViewVisibilityCallback listener) {
        synchronized (ViewListenerRegistry.this) {
            listeners.remove(listener);

            if (listeners.size() == 0) {
                AdSession3 reader = AdSession3.getInstance();
                ViewCollector handler = loader;
                reader.getClass();
                ThreadUtils.runOffMain(new MapEntryRemovalTask(reader, handler));
            }
        }
    }

    public final void addListener(ViewVisibilityCallback listener) {
        synchronized (ViewListenerRegistry.this) {
            listeners.add(listener);
        }

        AdSession3 reader = AdSession3.getInstance();
        ViewCollector handler = loader;
        reader.getClass();
        ThreadUtils.runOffMain(new MapPutTask(reader, handler));

        ThreadUtils.runOffMain(new ViewRefreshTask(ViewListenerRegistry.this, listener));
    }
}
