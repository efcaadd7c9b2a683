package app.ads;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

public final class ExtraInfoExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        LiteAbstractAD abstractAD = (LiteAbstractAD) args.get(0);
        return abstractAD.getExtraInfo();
    }
}
