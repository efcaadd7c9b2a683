package app.ads;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class UnitDisplayTypeParser implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        char index;
        UnitDisplayType unitDisplayType;
        String name = (String) arrayList.get(0);
        switch (name.hashCode()) {
            case -2032180703:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 6;
                    break;
                }
                index = 65535;
                break;
            case -1841345251:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 5;
                    break;
                }
                index = 65535;
                break;
            case -1372958932:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 4;
                    break;
                }
                index = 65535;
                break;
            case -1201514634:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 3;
                    break;
                }
                index = 65535;
                break;
            case -77725029:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 2;
                    break;
                }
                index = 65535;
                break;
            case 73622449:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 1;
                    break;
                }
                index = 65535;
                break;
            case 543046670:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = '\n';
                    break;
                }
                index = 65535;
                break;
            case 1951953708:
                if (name.equals(StringFog.decrypt("", ""))) {
                    index = 0;
                    break;
                }
                index = 65535;
                break;
            default:
                index = 65535;
                break;
        }
        switch (index) {
            case 0:
                unitDisplayType = UnitDisplayType.BANNER;
                break;
            case 1:
                unitDisplayType = UnitDisplayType.MRECT;
                break;
            case 2:
                unitDisplayType = UnitDisplayType.LANDSCAPE;
                break;
            case 3:
                unitDisplayType = UnitDisplayType.VERTICAL;
                break;
            case 4:
                unitDisplayType = UnitDisplayType.INTERSTITIAL;
                break;
            case 5:
                unitDisplayType = UnitDisplayType.SQUARE;
                break;
            case 6:
                unitDisplayType = UnitDisplayType.DEFAULT;
                break;
            case 10:
                unitDisplayType = UnitDisplayType.REWARDED;
                break;
            default:
                return null;
        }
        return unitDisplayType;
    }
}
