package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final AdSession2 tracker;

    public CrashHandler(AdSession2 adSession2) {
        this.tracker = adSession2;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        String first = StringFog.decrypt("", "");
        String second = StringFog.decrypt("", "");
        String third = StringFog.decrypt("", "");
        try {
            BridgeBase.logEvent(first, second, third, throwable, null, null, false, false, false);
        } catch (Throwable unused) {
        }
        AdSession2 adSession2 = this.tracker;
        adSession2.shutdown();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = adSession2.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
            return;
        }
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        } catch (SecurityException unused2) {
        }
    }
}
