package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;

public final class PresageAdapterFactory extends AdapterFactory {
    public static final String adapterKeySdkGetter = StringFog.decrypt("", "");
    public static final String adapterKeyInterstitialCallback = StringFog.decrypt("", "");
    public static final String adapterKeyOptinVideoCallback = StringFog.decrypt("", "");
    public static final String classKeyInterstitialActivity = StringFog.decrypt("", "");
    public static final String classKeyInterstitialActivityUi = StringFog.decrypt("", "");
    public static final String classKeyUiStub = StringFog.decrypt("", "");
    public static final String classKeyUiStubAlt = StringFog.decrypt("", "");
    public static final String classKeyOgury = StringFog.decrypt("", "");
    public static final String classKeyPresage = StringFog.decrypt("", "");
    public static final String classKeyPresageSdk = StringFog.decrypt("", "");
    public static final String classKeyPresageInterstitial = StringFog.decrypt("", "");
    public static final String classKeyPresageInterstitialCallback = StringFog.decrypt("", "");
    public static final String classKeyPresageOptinVideo = StringFog.decrypt("", "");
    public static final String classKeyPresageOptinVideoCallback = StringFog.decrypt("", "");
    public static final String classKeyRewardItem = StringFog.decrypt("", "");
    public static final String classKeyAdConfig = StringFog.decrypt("", "");

    public PresageAdapterFactory(String override) {
        super(override);
    }

    @Override
    public final String computeName() {
        String displayName = getDisplayName();
        return displayName != null ? displayName.split(StringFog.decrypt("", ""))[0] : null;
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        PresageSdkGetter sdkGetter = new PresageSdkGetter();
        handlers.put(adapterKeySdkGetter, sdkGetter);
        InterstitialCallbackSetter interstitialSetter = new InterstitialCallbackSetter();
        handlers.put(adapterKeyInterstitialCallback, interstitialSetter);
        OptinVideoCallbackSetter optinVideoSetter = new OptinVideoCallbackSetter();
        handlers.put(adapterKeyOptinVideoCallback, optinVideoSetter);

        return handlers;
    }

    @Override
    public final Class findClassByName(String name) {
        byte matchIndex = -1;
        switch(name.hashCode()) {
            case -2101347995:
                if (name.equals(classKeyAdConfig)) {
                    matchIndex = 9;
                }
                break;

            case -1907784110:
                if (name.equals(classKeyPresageOptinVideo)) {
                    matchIndex = 10;
                }
                break;
            case -1704786309:
                if (name.equals(classKeyInterstitialActivityUi)) {
                    matchIndex = 2;
                }
                break;
            case -938422005:
                if (name.equals(classKeyPresageSdk)) {
                    matchIndex = 4;
                }
                break;
            case -610604286:
                if (name.equals(classKeyRewardItem)) {
                    matchIndex = 7;
                }
                break;
            case -126768170:
                if (name.equals(classKeyInterstitialActivity)) {
                    matchIndex = 0;
                }
                break;
            case 76142724:
                if (name.equals(classKeyOgury)) {
                    matchIndex = 6;
                }
                break;
            case 698887547:
                if (name.equals(classKeyPresageInterstitial)) {
                    matchIndex = 5;
                }
                break;
            case 1067648736:
                if (name.equals(classKeyPresageInterstitialCallback)) {
                    matchIndex = 12;
                }
                break;
            case 1346371759:
                if (name.equals(classKeyPresage)) {
                    matchIndex = 11;
                }
                break;
            case 1871097647:
                if (name.equals(classKeyUiStubAlt)) {
                    matchIndex = 1;
                }
                break;
            case 2109755994:
                if (name.equals(classKeyUiStub)) {
                    matchIndex = 3;
                }
                break;
            case 2128976055:
                if (name.equals(classKeyPresageOptinVideoCallback)) {
                    matchIndex = 8;
                }
        }

        Class result;
        switch(matchIndex) {
            case 0:
            case 2:
                result = InterstitialActivity.class;
                break;
            case 1:
            case 3:
                result = io.presage.interstitial.ui.InterstitialActivity.class;
                break;
            case 4:
                result = PresageSdk.class;
                break;
            case 5:
                result = PresageInterstitial.class;
                break;

            case 6:
                result = Ogury.class;
                break;
            case 7:
                result = RewardItem.class;
                break;

            case 8:
                result = PresageOptinVideoCallback.class;
                break;
            case 9:
                result = AdConfig.class;
                break;

            case 10:
                result = PresageOptinVideo.class;
                break;
            case 11:
                result = Presage.class;
                break;
            case 12:

                result = PresageInterstitialCallback.class;
                break;
            default:
                result = null;
        }
        return result;
    }


    @Override
    public final String getDisplayName() {

        try {
            Class versionClass = Class.forName(StringFog.decrypt("", ""));
            return (String)versionClass.getMethod(StringFog.decrypt("", ""), (Class[])null).invoke((Object)null, (Object[])null);
        } catch (Exception e) {
            String version = null;
            try {
                version=PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {

            }
            return version;
        }

    }
}
