package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.HashMap;

public final class AdSession extends AdapterFactory {
    public Object listener;


    public static final String classKeyW = StringFog.decrypt("", "");

    public static final String classKeyX = StringFog.decrypt("", "");

    public static final String classKeyY = StringFog.decrypt("", "");

    public static final String classKeyZ = StringFog.decrypt("",
            "");

    public static final String classKeyA = StringFog.decrypt("",
            "");

    public static final String classKeyB = StringFog.decrypt("", "");

    public static final String classKeyC = StringFog.decrypt("", "");

    public static final String classKeyD = StringFog.decrypt("", "");

    public static final String classKeyE = StringFog.decrypt("", "");

    public static final String classKeyF = StringFog.decrypt("", "");

    public static final String classKeyG = StringFog.decrypt("", "");

    public static final String classKeyH = StringFog.decrypt("", "");

    public static final String classKeyI = StringFog.decrypt("", "");

    public static final String classKeyJ = StringFog.decrypt("", "");

    public static final String classKeyK = StringFog.decrypt("", "");

    public static final String classKeyL = StringFog.decrypt("", "");

    public static final String classKeyM = StringFog.decrypt("", "");

    public static final String classKeyN = StringFog.decrypt("", "");

    public static final String classKeyO = StringFog.decrypt("",
            "");

    public static final String classKeyP = StringFog.decrypt("", "");

    public static final String classKeyQ = StringFog.decrypt("", "");

    public static final String classKeyR = StringFog.decrypt("", "");

    public static final String classKeyS = StringFog.decrypt("", "");

    public static final String classKeyT = StringFog.decrypt("", "");

    public static final String classKeyU = StringFog.decrypt("", "");

    public static final String classKeyV = StringFog.decrypt("", "");

    public static final String classKeyWW = StringFog.decrypt("", "");

    public static final String classKeyXX = StringFog.decrypt("", "");

    public static final String classKeyYY = StringFog.decrypt("", "");

    public static final String classKeyZZ = StringFog.decrypt("", "");

    public static final String classKeyA0 = StringFog.decrypt("", "");

    public static final String classKeyB0 = StringFog.decrypt("", "");

    @Override
    public final HashMap buildHandlers() {
        HashMap m = new HashMap<>();
        AdInfoDispatcher fa = new AdInfoDispatcher(this, 11);
        m.put(classKeyW, fa);
        AdInfoDispatcher fb = new AdInfoDispatcher(this, 10);
        m.put(classKeyX, fb);
        FacebookBannerListenerBinder fc = new FacebookBannerListenerBinder();
        m.put(classKeyY, fc);
        AdInfoDispatcher fd = new AdInfoDispatcher(this, 9);
        m.put(classKeyZ, fd);
        AdInfoDispatcher fe = new AdInfoDispatcher(this, 8);
        m.put(classKeyA, fe);
        AdInfoDispatcher ff = new AdInfoDispatcher(this, 7);
        m.put(classKeyB, ff);
        AdInfoDispatcher fg = new AdInfoDispatcher(this, 6);
        m.put(classKeyC, fg);
        AdAdapterPlacementType fh = new AdAdapterPlacementType();
        m.put(classKeyD, fh);
        ResolverFactory fi = new ResolverFactory(this, 1);
        m.put(classKeyE, fi);
        return m;
    }

    @Override
    public final String computeName() {
        try {
            return (String) ((TaskSlot) MultiHolder.getInstance().first)
                    .findField(AdSdkVersion.class, String.class).get(null);
        }
        catch (Throwable t) {
            try {
                return (String) ((TaskSlot) MultiHolder.getInstance().first)
                        .findField(AdSdkVersion.class, String.class).get(null);
            }
            catch (Throwable t2) {
                try {
                    PrefsHelper helper = (PrefsHelper) MultiHolder.getInstance().second;
                    String fieldName = StringFog.decrypt("", "");
                    return helper.getStaticValue(null, BuildConfig.class, fieldName);
                }
                catch (Throwable t3) {
                    return null;
                }
            }
        }
    }

    // Maps a lookup key to the matching Audience Network class.
    @Override
    public final Class findClassByName(String name) {
        if (name.equals(classKeyF)) return Ad.class;
        if (name.equals(classKeyG)) return AdAdapter.class;
        if (name.equals(classKeyH)) return AdError.class;
        if (name.equals(classKeyI)) return AdListener.class;
        if (name.equals(classKeyJ) || name.equals(classKeyK)) return AdView.class;
        if (name.equals(classKeyL)) return AdPlacementType.class;
        if (name.equals(classKeyM)) return DisplayAdController.class;
        if (name.equals(classKeyP)) return InterstitialAdListener.class;
        if (name.equals(classKeyQ)) return InterstitialAd.class;
        if (name.equals(classKeyR)) return RewardedVideoAdListener.class;
        if (name.equals(classKeyS)) return RewardedVideoAd.class;
        if (name.equals(classKeyN) || name.equals(classKeyO)) return AudienceNetworkActivity.class;
        if (name.equals(classKeyT)) return DynamicLoaderFactory.class;
        if (name.equals(classKeyU)) return NativeAdBase.class;
        if (name.equals(classKeyV)) return NativeBannerAd.class;
        if (name.equals(classKeyWW)) return NativeAd.class;
        if (name.equals(classKeyXX)) return NativeAdView.class;
        if (name.equals(classKeyYY)) return NativeAdListener.class;
        if (name.equals(classKeyZZ)) return CircularProgressView.class;
        if (name.equals(classKeyA0)) return AdSessionState.class;
        if (name.equals(classKeyB0)) {
            final String className = StringFog.decrypt("",
                    "");
            try { return Class.forName(className); }
            catch (Throwable t) { return null; }
        }
        return null;
    }

    public AdSession(String adaptersXml) { super(adaptersXml); }
}
