package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.bridge.CallbackBridge;
import app.dialogs.AppContainer;
import app.dialogs.DispatchHolder;
import app.reader.adsupport.AdCallbackHandler;
import player2.MusicPlayer;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.BatteryReceiver;
import com.ironsource.adqualitysdk.sdk.i.u725;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class SdkInitializer extends SafeRunnable {
    public final Activity activity;
    public final Application application;
    public final ISAdQualityConfig config;
    public final String key;
    public final String fallbackKey;
    public final Session sdk;

    public SdkInitializer(Session sdk, ISAdQualityConfig config, String key, String fallbackKey, Application application, Activity activity) {
        this.sdk = sdk;
        this.config = config;
        this.key = key;
        this.fallbackKey = fallbackKey;
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        try {
            String userId = config.getUserId();
            Session session = sdk;
            ISAdQualityLogLevel logLevel = config.getLogLevel();
            synchronized (session) {
                session.logLevel = logLevel;
            }
            session.init();
            boolean isAppKey2 = TextUtils.isEmpty(key);
            if (!isAppKey2) {
                String tag = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdLogger.info(tag, tag, true);
            } else {
                String tag2 = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdLogger.info(tag2, tag2, true);
            }
            ReceiverRegistry.getInstance(application.getApplicationContext()).resume();
            Session.setTestMode(sdk, config.isTestMode());
            if (config.isTestMode()) {
                String testTag = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdLogger.debug(testTag);
            }
            try {
                Class.forName(StringFog.decrypt("", ""));
            } catch (Throwable th) {
            }
            Activity activity = this.activity;
            if (activity != null) {
                DeviceInfoHelper.initActivity(activity);
            } else {
                Application application = this.application;
                if (application != null) {
                    DeviceInfoHelper.init(application.getApplicationContext());
                }
            }
            if (!isAppKey2) {
                Session.getSettings(sdk).sessionId = key;
            } else {
                Session.getSettings(sdk).userId = fallbackKey;
            }
            Session.getSettings(sdk).label = config.getInitializationSource();
            Session.getSettings(sdk).flagged = config.getCoppa();
            Session.getSettings(sdk).deviceIdType = config.getDeviceIdType();
            if (config.getMetaData() != null) {
                SdkSettings metaSettings = Session.getSettings(sdk);
                Map<String, String> metaData = config.getMetaData();
                metaSettings.cache.clear();
                if (metaData != null) {
                    metaSettings.cache.putAll(metaData);
                }
                if (config.getMetaData().containsKey(StringFog.decrypt("", ""))) {
                    Session.getSettings(sdk).extra = config.getMetaData().get(StringFog.decrypt("", ""));
                }
            }
            Context context = application.getApplicationContext();
            sdk.context = context;
            DeviceIdRegistry.INSTANCE.register(context, !isAppKey2 ? key : fallbackKey);
            sdk.listener = new AppContextHolder(context);
            Session session2 = sdk;
            String appToken = session2.table.fourthValue;
            session2.readerWrapper = new ReaderCallbackWrapper(context, appToken, new String(new char[]{'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'}));
            ConfigHolder.getInstance().initialize(context, sdk.listener, sdk.table, new AdCallbackHandler(this), Session.getCallback(sdk));
            Session session3 = sdk;
            AppContextHolder listener = sdk.listener;
            String str2 = sdk.table.thirdValue;
            session3.cacheManager = new AdCacheManager2(context, listener, str2);
            String appKey = SdkConstants.getAppKey(context);
            PlaybackState providerHolder = ConfigHolder.getInstance();
            ConsentRequestTask consentRequestTask = new ConsentRequestTask(this, appKey);
            Handler providerHandler = providerHolder.mainHandler;
            if (providerHandler != null) {
                providerHandler.post(new ProviderRegistration(providerHolder, consentRequestTask));
            }
            PlaybackState callbackHolder = ConfigHolder.getInstance();
            ReleaseTask callback = new ReleaseTask(this, 1);
            Handler callbackHandler = callbackHolder.mainHandler;
            if (callbackHandler != null) {
                callbackHandler.post(new QueuedTaskRunner(callbackHolder, callback));
            }
            Session.attachContext(sdk, context);
            Session session4 = sdk;
            SdkSettings settings = Session.getSettings(sdk);
            StringTable table = sdk.table;
            Activity activity2 = this.activity;
            CallbackBridge callbackBridge = new CallbackBridge(this);
            session4.adSession = new AdSession2(context, settings, table, activity2 != null, appKey, callbackBridge);
            if (!config.isUserIdSet()) {
                Session.getSettings(sdk).active = true;
                Context context2 = sdk.adSession.context;
                String str3 = AdSession2.STORE_TABLE;
                String str4 = AdSession2.SALT;
                Context appContext = context2.getApplicationContext();
                KeyValueStore preferenceStore = new KeyValueStore(appContext, str3);
                Object charset = StringCipher.CHARSET;
                byte[] keybytes = BridgeBase.keyBytes;
                String pkg = appContext.getPackageName();
                String signature = SignatureUtils.getSignature(appContext);
                StringCipher stringCipher = new StringCipher(pkg, signature, str4, keybytes);
                String userIdKey = AdSession2.USER_ID_KEY;
                // Reuse the stored user id, or create and store a new one
                try {
                    userId = preferenceStore.getValue(userIdKey);
                    if (userId != null && !TextUtils.isEmpty(userId)) {
                        try {
                            userId = stringCipher.decrypt(userId);
                        } catch (u725 e) {
                            userId = "";
                        }
                    }
                } catch (Throwable th2) {
                    userId = null;
                }
                if (TextUtils.isEmpty(userId)) {
                    userId = UUID.randomUUID().toString();
                    try {
                        preferenceStore.putValue(userIdKey, stringCipher.encrypt(userId));
                    } catch (Throwable th3) {
                    }
                }
            }
            if (sdk.needsSetup()) {
                sdk.adSession.addListener(new ProviderHolder(this));
            }
            sdk.adSession.addCallback(new AdapterHolder(this));
            DispatchHolder dispatchHolder = new DispatchHolder(this, 10);
            MusicPlayer musicPlayer = new MusicPlayer();
            musicPlayer.extra = dispatchHolder;
            musicPlayer.primary = new HashMap<>();
            Looper looper = Looper.getMainLooper();
            new Handler(looper);
            Session session5 = sdk;
            Session session6 = sdk;
            AdCacheManager2 adCacheManager2 = session6.cacheManager;
            AdSession2 adSession2 = session6.adSession;
            InitCallback initCallback = new InitCallback(this);
            session5.adQualityManager = new AdCleanup(adCacheManager2, adSession2, appKey, musicPlayer, initCallback);
            Session session7 = sdk;
            session7.adQualityManager.network.listener = new AppContainer(this);
            sdk.revenueReporter = new RevenueReporter(sdk.adQualityManager);
            Session session8 = sdk;
            session8.wrapper = new ReaderCallbackWrapper(session8.adSession, 11);
            AdLogger.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + sdk.table.firstValue);
            Session session9 = sdk;
            Activity activity3 = this.activity;
            session9.start(activity3 != null ? activity3 : context, userId, true, false, true);
            try {
                BatteryReceiver receiver = new BatteryReceiver();
                String ACTION = StringFog.decrypt("", "");
                context.registerReceiver(receiver, new IntentFilter(ACTION), null, ThreadUtils.workerHandler);
            } catch (Throwable e) {
                String sessionTag = Session.TAG;
                StringFog.decrypt("", "");
                AdLogger.error(sessionTag, sessionTag, null, true);
            }
            Session.startServices(sdk);
            Session.startTracking(sdk);
        } catch (Throwable th4) {
            String message = StringFog.decrypt("", "");
            BridgeBase.reportException(StringFog.decrypt("", ""), message, th4, true, false, true);
            EventDispatcher errorHandler = sdk.eventDispatcher;
            ISAdQualityInitError initError = ISAdQualityInitError.EXCEPTION_ON_INIT;
            errorHandler.dispatch(errorHandler.listeners, initError, message);
        }
    }
}
