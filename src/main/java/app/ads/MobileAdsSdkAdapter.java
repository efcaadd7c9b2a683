package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsSdkAdapter extends AdFactory {
    public static final String versionClassName = StringFog.decrypt("", "");

    @Override
    public final Class findClassByName(final String s) {
        if (s.hashCode() == -1938329210 && s.equals(MobileAdsSdkAdapter.versionClassName)) {
            return VersionInfo.class;
        }
        return super.findClassByName(s);
    }

    @Override
    public final String computeName() {
        return MobileAds.getVersion().toString();
    }

    public MobileAdsSdkAdapter(final String s) {
        super(s);
    }
}
