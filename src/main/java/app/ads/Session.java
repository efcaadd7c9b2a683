package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

/** The Ad Quality SDK's process-wide state: its settings, log level and the parts created at init. */
public final class Session {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String KEY = StringFog.decrypt("", "");
    public static Session instance;

    public final SdkSettings settings = new SdkSettings();
    public final StringTable table = new StringTable();
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    public boolean loggingEnabled;
    public boolean debugEnabled;
    public boolean disabled;
    public boolean stopped;
    public Context context;
    public AppContextHolder listener;
    public ISAdQualityAdListener adListener;
    public ReaderCallbackWrapper readerWrapper;
    public ReaderCallbackWrapper wrapper;
    public AdCacheManager2 cacheManager;
    public AdSession2 adSession;
    public AdCleanup adQualityManager;
    public RevenueReporter revenueReporter;

    public static synchronized Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public static SdkSettings getSettings(Session session) {
        return session.settings;
    }

    public static boolean getCallback(Session session) {
        boolean debug;
        synchronized (session) {
            debug = session.debugEnabled;
        }
        return debug;
    }

    public static void setTestMode(Session session, boolean testMode) {
        synchronized (session) {
            session.debugEnabled = testMode;
        }
    }

    public static void attachContext(Session session, Context context) {
        synchronized (session) {
            session.context = context;
        }
    }

    public static void startServices(Session session) {
        session.adSession.startup();
    }

    public static void startTracking(Session session) {
        session.adSession.registerCallbacks();
    }

    public final synchronized void init() {
        this.loggingEnabled = this.logLevel != ISAdQualityLogLevel.NONE;
        this.stopped = false;
    }

    public final synchronized boolean needsSetup() {
        return !this.disabled;
    }

    public final synchronized void update(boolean disabled) {
        this.disabled = disabled;
    }

    public final void start(Object host, String userId, boolean fromInit, boolean restart, boolean notify) {
        synchronized (this) {
            if (!TextUtils.isEmpty(userId)) {
                this.settings.userId = userId;
            }
            this.stopped = false;
        }
    }
}
