package app.ads;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;
import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

/**
 * Describes one ad SDK integration; {@code kind} selects which one.
 */
public final class AdUnitPriority extends AdapterBase {

    public final int kind;

    public AdUnitPriority(int ordinal) {
        this.kind = ordinal;
    }

    @Override
    public final String getVersion() {
        switch (this.kind) {
            case 0:
                if (ProviderRegistry.tryLoadClass(new AdUnitPriority(1))) {
                    return null;
                }
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                return StringFog.decrypt("", "");
            case 6:
                return StringFog.decrypt("", "");
            case 7:
                if (ProviderRegistry.tryLoadClass(new MobileAdsAdapter())) {
                    return null;
                }
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final Class getSdkClass() throws ClassNotFoundException {
        switch (this.kind) {
            case 0:
                if (ProviderRegistry.tryLoadClass(new AdUnitPriority(1))) {
                    throw new ClassNotFoundException();
                }
                return AdUnitActivity.class;
            case 1:
                return UnityServices.class;
            case 2:
                return IronSourceAdQuality.class;
            case 3:
                return IronSourceAdQuality.class;
            case 4:
                return IronSourceAdQuality.class;
            case 5:
                return IronSourceAdQuality.class;
            case 6:
                return MBridgeSDK.class;
            case 7:
                if (ProviderRegistry.tryLoadClass(new MobileAdsAdapter())) {
                    throw new ClassNotFoundException();
                }
                return MobileAds.class;
            default:
                return AdSettings.class;
        }
    }

    @Override
    public final String getNetworkName() {
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                return StringFog.decrypt("", "");
            case 6:
                return StringFog.decrypt("", "");
            case 7:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final AdapterFactory createLoader() {
        switch (this.kind) {

            case 0:
                return new UnityAdsAdapter(StringFog.decrypt("", ""));
            case 1:
                return new NativeBridge(StringFog.decrypt("", ""));
            case 2:
                return new NoOpAdapter(StringFog.decrypt("", ""));
            case 3:
                return new DefaultAdapterRef(StringFog.decrypt("", ""));
            case 4:
                return new DefaultAdapterSettings(StringFog.decrypt("", ""));
            case 5:
                return new NullAdapterProvider(StringFog.decrypt("", ""));
            case 6:
                return new MBridgeAdapter(StringFog.decrypt("", ""));
            case 7:
                if (BridgeBase.class.getName().equals("")) {

                    try {
                        String className = StringFog.decrypt("", "");
                        Class.forName(className);
                    } catch (Throwable e) {
                        return new AdFactory(StringFog.decrypt("", ""));
                    }
                }

                return new MobileAdsSdkAdapter(StringFog.decrypt("", ""));
            default:
                return new AdSession(StringFog.decrypt("", ""));

        }

    }
}
