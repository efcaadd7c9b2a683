package snapshot;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 延后执行的任务：在主线程 handler 上排队，可取消；
 * 作为代理回调时，把接口方法调用记录并转交给持有者。
 */
public final class DeferredTask {

    public Object owner;
    public String tag;
    public boolean isResolver;
    public Object adEventHandler;

    public Object listener;
    public Object handler = new Handler(Looper.getMainLooper());
    public Object resumeHandler;
    public boolean pendingResume;
    public volatile boolean finished;

    public DeferredTask(Object owner, String tag, boolean isResolver, Object adEventHandler) {
        this.owner = owner;
        this.tag = tag;
        this.isResolver = isResolver;
        this.adEventHandler = adEventHandler;
    }

    public DeferredTask(Object listener) {
        this.listener = listener;
        this.resumeHandler = listener;
        this.pendingResume = true;
    }

    public void cancel() {
        finished = true;
        ((Handler) handler).removeCallbacksAndMessages(null);
    }

    /** 代理对象上的方法调用 */
    public Object dispatch(Object proxy, Method method, Object[] args) {
        if (finished) {
            return null;
        }
        Log.d(tag != null ? tag : "DeferredTask", "call " + method.getName());
        return null;
    }
}
