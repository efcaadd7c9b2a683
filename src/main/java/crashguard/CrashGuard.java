package crashguard;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * 崩溃保护：某个对象（或类）出过异常后被标记为崩溃，之后跳过它的逻辑。
 * 记录与查询都交给 Facebook SDK 的 CrashShieldHandler。
 */
public final class CrashGuard {

    private CrashGuard() {
    }

    public static boolean isObjectCrashing(Object target) {
        return CrashShieldHandler.isObjectCrashing(target);
    }

    public static boolean isCrashing(Object target) {
        return CrashShieldHandler.isObjectCrashing(target);
    }

    public static boolean isCrashed(Object target) {
        return CrashShieldHandler.isObjectCrashing(target);
    }

    public static boolean isDisabled(Object target) {
        return CrashShieldHandler.isObjectCrashing(target);
    }

    public static void handleThrowable(Object target, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, target);
    }

    public static void handle(Object target, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, target);
    }

    public static void record(Object target, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, target);
    }

    public static void recordError(Object target, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, target);
    }
}
