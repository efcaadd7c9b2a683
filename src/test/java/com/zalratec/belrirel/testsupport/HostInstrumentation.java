package com.zalratec.belrirel.testsupport;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import com.zalratec.belrirel.TingShuApp;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part: Android installs the content providers of the manifest before Application.onCreate
 * (the Facebook SDK and androidx.startup initialize that way); Robolectric creates them only when first
 * resolved. A device online says so in its default network's capabilities (INTERNET); Robolectric's default
 * network has only a transport type. Media plays. Registered for all runs in robolectric.properties.
 */
@Implements(Instrumentation.class)
public class HostInstrumentation extends ShadowInstrumentation {
    @RealObject
    private Instrumentation realInstrumentation;

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        try {
            // Work of the test before that still runs (listening time is counted in a coroutine) reaches this app
            // from here on, so a singleton it makes again belongs to this app, and the singletons start empty.
            TingShuApp.instance = (TingShuApp) app;
            TingShuApp.appContext = app;
            TingShuApp.context = app;
            AppRunner.clearProcessState(app.getClass().getClassLoader());
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo info : providers) {
                    Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        if (capabilities != null) {
            org.robolectric.Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // A device's MediaPlayer plays the files and resources it is handed, and reports a call in the wrong state
        // through onError.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // The device has animations off, as test devices do: Robolectric moves the clock on by a frame for each
        // frame drawn, so an endless animation (the mini player's turning cover) made one idle run minutes of
        // reading.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.setDurationScale(0f);
        reflector(InstrumentationReflector.class, realInstrumentation).callApplicationOnCreate(app);
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
