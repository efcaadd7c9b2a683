package app.deferred;

/**
 * 延后到主线程执行的动作
 */
public interface DeferredAction {
    void perform();
}
