package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefetchTask extends SafeRunnable {

    public final Session owner;

    public PrefetchTask(Session owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Session controller = this.owner;
        if (controller.needsSetup()) {
            AdCleanup adManagerTest = controller.adQualityManager;
            Context context = controller.context;
            ShowCallback callback = new ShowCallback(this);
            if (adManagerTest.destroyed.get()) {
                return;
            }
            SdkLog.logEnabled = ConfigHolder.getInstance().isLogEnabled();
            ExpressionTokenizer.useCache = ConfigHolder.getInstance().isCacheEnabled();
            boolean started;
            synchronized (adManagerTest) {
                started = adManagerTest.started;
            }
            if (!started) {
                String str = ProviderRegistry.defaultName;
                ArrayList arrayList = new ArrayList(ProviderRegistry.handlerMap.keySet());
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                int size = arrayList.size();
                for (int i6 = 0; i6 < size; i6++) {
                    String str2 = (String) arrayList.get(i6);
                    List list = (List) ProviderRegistry.handlerMap.get(str2);
                    if (list != null) {
                        ArrayList array = new ArrayList();
                        for (Object item : list) {
                            AdapterBase adapter = (AdapterBase) item;
                            if (ProviderRegistry.tryLoadClass(adapter)) {
                                array.add(adapter);
                            }
                        }
                        linkedHashMap.put(str2, array);
                    }
                }
                adManagerTest.start(context, callback, linkedHashMap);
                return;
            }
            ThreadUtils.runOnMain(new ErrorTask(callback));
        }
    }
}
