package app.ads;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/** Maps a placement code to InMobi's placement type, or null when it is not known. */
public final class PlacementTypeFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        String code = (String) args.get(0);
        char which = 65535;
        int hash = code.hashCode();
        if (hash != -1097819034) {
            if (hash == 1554700484 && code.equals(StringFog.decrypt("", ""))) {
                which = 0;
            }
        } else if (code.equals(StringFog.decrypt("", ""))) {
            which = 1;
        }
        if (which == 0) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        if (which != 1) {
            return null;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
    }
}
