package app.holder;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 通用持有者：按位置或名称保存几个对象；带回调构造时是一个主线程上的定时任务，
 * 通过 handler 投递 task 后每帧执行一次回调，直到移除。
 */
public final class ContextWrapper2 {

    /** 定时任务两次执行之间的间隔（毫秒） */
    private static final long FRAME_INTERVAL_MS = 16L;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Object session;
    public Object array;
    public Object items;
    public Object callback;
    public Object callbacks;
    public Object adContext;
    public Object inner;

    public Handler handler;
    public Runnable task;

    public ContextWrapper2() {
    }

    public ContextWrapper2(Object owner, final Function0<Unit> block) {
        this.first = owner;
        this.handler = new Handler(Looper.getMainLooper());
        this.task = new Runnable() {
            @Override
            public void run() {
                block.invoke();
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        };
    }
}
