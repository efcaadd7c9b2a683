package app.ads;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdTypeParser implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        String str = (String) arrayList.get(0);
        char c = 65535;
        switch (str.hashCode()) {
            case -1372958932:
                if (str.equals(StringFog.decrypt("", ""))) {
                    c = 0;
                    break;
                }
                break;
            case 433141802:
                if (str.equals(StringFog.decrypt("", ""))) {
                    c = 1;
                    break;
                }
                break;
            case 543046670:
                if (str.equals(StringFog.decrypt("", ""))) {
                    c = 2;
                    break;
                }
                break;
            case 1951953708:
                if (str.equals(StringFog.decrypt("", ""))) {
                    c = 3;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return Constants.AdType.INTERSTITIAL;
            case 1:
                return Constants.AdType.UNKNOWN;
            case 2:
                return Constants.AdType.REWARDED;
            case 3:
                return Constants.AdType.BANNER;
            default:
                return null;
        }
    }
}
