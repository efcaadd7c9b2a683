package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import org.json.JSONObject;

final public class AdSession3 {
    public ActivityLifecycleHandler handle;

    public boolean flushed;
    public static AdSession3 instance;
    public final Object handler;
    public final Object pending;
    public Object adapter;

    public Object context;
    public AdSession3() {
        pending = new HashMap();
        handler = new Handler(Looper.getMainLooper());
    }

    public static void flush(AdSession3 adSessionIn) {
        if (!adSessionIn.flushed && !new HashMap((HashMap) adSessionIn.pending).isEmpty()) {
            adSessionIn.flushed = true;
            ThreadUtils.runOffMain(new FlushTask(adSessionIn));
        }

    }

    public static synchronized AdSession3 getInstance() {
        if (instance == null) {
            instance = new AdSession3();
        }
        return instance;
    }

    public AdSession3(JSONObject jsonIn,String labelIn, SdkSettings adapterIn, Context contextIn,boolean flushedIn){
      pending=jsonIn;
      handler=labelIn;
         adapter=adapterIn;
         context=contextIn;
         flushed=flushedIn;
    }
}
