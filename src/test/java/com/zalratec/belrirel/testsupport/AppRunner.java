package com.zalratec.belrirel.testsupport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.MethodRef;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Robolectric, with one host difference closed: R8 put an app class of its own into a kotlin.* package
 * (kotlin.collections.n_2, the app's event logger). On Android it lives in the app's dex like every other app
 * class; Robolectric leaves every kotlin.* class outside its sandbox, where it would see an unshadowed
 * framework. This runner loads the app's kotlin.* classes inside the sandbox, as the app's own loader would.
 * Each test also begins as a new process does: the app's lazily made singletons (database sessions, the
 * preferences holder, the event bus) and ButterKnife's click debouncer, which all tests of one sandbox share, are
 * cleared as its app starts (HostInstrumentation), after any late work of the test before.
 */
public class AppRunner extends RobolectricTestRunner {
    private static final String APP_CLASS_IN_KOTLIN_PACKAGE = "kotlin.collections.n_2";

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The class whose static "pool" runs the app's background work. */
    private static final String APP_POOL = "com.zalratec.belrirel.utils.ThreadUtils";

    /** The class whose static *_DIR fields name the app's folders. */
    private static final String APP_FOLDERS = "com.zalratec.belrirel.utils.FileUtils";

    /** Static fields a new process starts with empty, as class name, field name and start value (a final map is emptied; an enum's by name). */
    private static final Object[][] PROCESS_STATE = {
            {"app.playback2.AudioModeManager", "mode", "NONE"},
            {"app.playback2.AudioModeManager", "modeSwitchTime", 0L},
            {"app.playback2.AudioModeManager", "pendingTimeout", null},
            {"app.playback2.AudioModeManager", "listenerRef", null},
            {"app.playback2.AudioModeManager", "isEnabled", false},
            {"app.playback2.AudioModeManager", "registered", false},
            {"app.dialogs.AppContainer", "instance", null},
            {"app.dialogs.DispatchHolder", "sessionInstance", null},
            {"com.zalratec.belrirel.hearutil.PrefsHelper", "instance", null},
            {"org.greenrobot.eventbus.EventBus", "defaultInstance", null},
            {"butterknife.internal.DebouncingOnClickListener", "enabled", true},
            {"com.zalratec.belrirel.hearutil.HearManager", "instance", null},
            {"com.zalratec.belrirel.hearutil.LocaleHelper", "language", "zh_tw"},
            {"com.zalratec.belrirel.fcm.FcmTokenManager", "instance", null},
            {"ads.interstitial.InterstitialAdManager", "instance", null},
            {"com.zalratec.belrirel.utils.ActivityTracker", "startedCount", 0},
            {"com.zalratec.belrirel.utils.ActivityTracker", "wasBackgrounded", false},
            {"com.zalratec.belrirel.utils.MiscUtils", "initialized", false},
            {"app.proxy.StringResUtil", "context", null},
            {"com.zalratec.belrirel.net.DebounceInterceptor", "requestRecordMap", null},
            {"com.zalratec.belrirel.hearing.TtsPlaybackManager", "instance", null},
            {"com.zalratec.belrirel.hearing.PlayDialogHelper", "instance", null},
            {"player2.MusicPlayer", "instance", null},
            {"com.zalratec.belrirel.utils.PhoneStateUtil", "mediaSession", null},
            {"com.zalratec.belrirel.utils.PhoneStateUtil", "mediaReceiver", null},
            {"androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance", null},
            {"com.zalratec.belrirel.page.downchapter.DownloadChaService", "running", false},
            {"com.zalratec.belrirel.video.PlayletFavoriteStore", "favorites", null},
            {"com.zalratec.belrirel.video.PlayletFavoriteStore", "loaded", false},
            {"com.zalratec.belrirel.video.PlayletFavoriteStore", "remotePullRunning", false},
            {"com.zalratec.belrirel.video.PlayletFavoriteStore", "remotePullRequested", false},
            {"com.zalratec.belrirel.video.PlayletFavoriteStore", "pullScheduled", false},
            {"com.zalratec.belrirel.video.PlayletFavoriteStore", "pushScheduled", false},
            {"com.zalratec.belrirel.video.PlayletPlaybackStore", "cache", null},
            {"com.zalratec.belrirel.video.PlayletPlaybackStore", "loaded", false},
            {"com.zalratec.belrirel.video.PlayletPlaybackStore", "loading", false},
            {"com.zalratec.belrirel.video.PlayletPlaybackStore", "scheduled", false},
            {"com.zalratec.belrirel.video.PlaybackWatchTimer", "tracking", false},
            {"com.zalratec.belrirel.video.PlaybackWatchTimer", "currentItemId", null},
    };

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // A process that ends takes its worker threads with it: the app's pool finishes what it still runs
            // (a book save, a preference write) before the next test's app exists.
            Field poolField = Class.forName(APP_POOL, true, bootstrappedMethod.getDeclaringClass().getClassLoader())
                    .getDeclaredField("pool");
            poolField.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) poolField.get(null);
            for (int i = 0; i < 100 && pool.getActiveCount() > 0; i++) {
                Thread.sleep(50);
            }
            // The app's folders are fixed once per process, in the first test's files dir: a new install has them empty.
            for (Field f : Class.forName(APP_FOLDERS, true, bootstrappedMethod.getDeclaringClass().getClassLoader())
                    .getFields()) {
                if (f.getName().endsWith("_DIR")) {
                    File[] files = new File((String) f.get(null)).listFiles();
                    for (File file : files == null ? new File[0] : files) {
                        deleteTree(file);
                    }
                }
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    /** Sets the static fields of PROCESS_STATE to their start values; HostInstrumentation does so as each app starts. */
    static void clearProcessState(ClassLoader loader) throws ReflectiveOperationException {
        for (Object[] state : PROCESS_STATE) {
            Field f = Class.forName((String) state[0], true, loader)
                    .getDeclaredField((String) state[1]);
            f.setAccessible(true);
            Object current = f.get(null);
            if (current instanceof java.util.concurrent.atomic.AtomicBoolean) {
                ((java.util.concurrent.atomic.AtomicBoolean) current).set((Boolean) state[2]);
            } else if (f.getType().isEnum()) {
                f.set(null, Enum.valueOf(f.getType().asSubclass(Enum.class), (String) state[2]));
            } else if (current instanceof Map && java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                ((Map<?, ?>) current).clear();
            } else {
                f.set(null, state[2]);
            }
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            deleteTree(child);
        }
        file.delete();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new AppClassLoaderConfig(super.createClassLoaderConfig(method));
    }

    static final class AppClassLoaderConfig extends InstrumentationConfiguration {
        @SuppressWarnings("unchecked")
        AppClassLoaderConfig(InstrumentationConfiguration base) {
            super((Map<String, String>) field(base, "classNameTranslations"),
                    (Collection<MethodRef>) field(base, "interceptedMethods"),
                    (Collection<String>) field(base, "instrumentedPackages"),
                    (Collection<String>) field(base, "instrumentedClasses"),
                    (Collection<String>) field(base, "classesToNotAcquire"),
                    (Collection<String>) field(base, "packagesToNotAcquire"),
                    (Collection<String>) field(base, "classesToNotInstrument"),
                    (Collection<String>) field(base, "packagesToNotInstrument"),
                    (String) field(base, "classesToNotInstrumentRegex"));
        }

        @Override
        public boolean shouldAcquire(String name) {
            return name.startsWith(APP_CLASS_IN_KOTLIN_PACKAGE) || super.shouldAcquire(name);
        }

        private static Object field(InstrumentationConfiguration config, String name) {
            try {
                Field f = InstrumentationConfiguration.class.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(config);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
