package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class ReceiverRegistry {
    public static ReceiverRegistry instance;
    public final Context context;
    public final HashMap actionReceivers;
    public final ArrayList pendingList;
    public final HashMap receivers;
    public static final Object lock;
    public boolean enabled;

    public ReceiverRegistry(Context context) {
        boolean enabled = true;
        HashMap receivers = new HashMap<>();
        this.receivers = receivers;
        HashMap actionReceivers = new HashMap<>();
        this.actionReceivers = actionReceivers;
        this.pendingList = new ArrayList<>();
        this.enabled = enabled;
        this.context = context;
        com.facebook.internal.e0_2 handler = new com.facebook.internal.e0_2(this, context.getMainLooper());
    }

    public static ReceiverRegistry getInstance(Context context) {
        Object obj = lock;
        synchronized (obj) {
            ReceiverRegistry inst = instance;
            if (inst == null) {
                Context appCtx = context.getApplicationContext();
                ReceiverRegistry created = new ReceiverRegistry(appCtx);
                instance = created;
            }
            return instance;
        }
    }

    public final void unregisterAll() {
        HashMap map = this.receivers;
        synchronized (map) {
            HashMap copy = new HashMap(this.receivers);
            Set keySet = copy.keySet();
            for (Object o : keySet) {
                BroadcastReceiver receiver = (BroadcastReceiver) o;
                this.unregister(receiver);
            }
        }
    }

    public final synchronized void pause() {
        this.enabled = false;
        this.unregisterAll();
    }

    public final synchronized void resume() {
        this.enabled = true;
    }

    public final void unregister(BroadcastReceiver receiver) {
        HashMap map = this.receivers;
        synchronized (map) {
            ArrayList registry = (ArrayList) this.receivers.remove(receiver);
            if (registry == null) {
                return;
            } else {
                int i = 0;
                int filterCount = registry.size();

                while (i < filterCount) {
                    IntentFilter filter = (IntentFilter) registry.get(i);
                    int j = 0;
                    int actionCount = filter.countActions();

                    while (j < actionCount) {
                        String action = filter.getAction(j);
                        ArrayList receivers = (ArrayList) this.actionReceivers.get(action);
                        if (receivers != null) {
                            if (receivers.size() > 0) {
                                if (receivers.get(0) == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            }

                            if (receivers.size() <= 0) {
                                this.actionReceivers.remove(action);
                            }
                        }

                        ++j;
                    }

                    ++i;
                }
            }
        }
    }

    static {
        StringFog.decrypt("", "");
        lock = new Object();
    }
}
