package app.ads;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdMarkupTypeResolver implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        char c;
        String name = (String) arrayList.get(0);
        switch (name.hashCode()) {
            case 556003820:
                if (name.equals(StringFog.decrypt("", ""))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 556062505:
                if (name.equals(StringFog.decrypt("", ""))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1382961856:
                if (name.equals(StringFog.decrypt("", ""))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            case 2:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            default:
                return null;
        }
    }
}
