package app.ads;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class CreativeTypeMapper implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        String str = (String) args.get(0);
        int hashCode = str.hashCode();
        int typeIndex = hashCode != -2102692847 ? hashCode != -1357644918 ? (hashCode == 235669401 && str.equals(StringFog.decrypt("", ""))) ? 0 : -1 : str.equals(StringFog.decrypt("", "")) ? 1 : -1 : str.equals(StringFog.decrypt("", "")) ? 2 : -1;
        if (typeIndex == 0) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        }
        if (typeIndex == 1) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        if (typeIndex != 2) {
            return null;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
    }
}
