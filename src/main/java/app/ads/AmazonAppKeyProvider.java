package app.ads;

import com.amazon.device.ads.AdRegistration;

import java.util.ArrayList;

public final class AmazonAppKeyProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return AdRegistration.getAppKey();
    }
}
