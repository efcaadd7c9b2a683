package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter extends SafeRunnable {
    public final SdkSettings holder;
    public final ISAdQualitySegment segment;

    public SegmentReporter(SdkSettings sdkSettings, ISAdQualitySegment segment) {
        this.holder = sdkSettings;
        this.segment = segment;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        SdkSettings sdkSettings = this.holder;
        boolean initialized;
        synchronized (sdkSettings) {
            initialized = sdkSettings.initialized;
        }
        if (!initialized) {
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.log(tag);
            return;
        }
        ReaderCallbackWrapper adContext = sdkSettings.adContext;
        if (adContext != null) {
            ISAdQualitySegment segment = this.segment;
            AdSession2 adSession2 = (AdSession2) adContext.target;
            String decrypt = StringFog.decrypt("", "");
            JSONObject json = new JSONObject(segment.getCustomData());
            try {
                if (!TextUtils.isEmpty(segment.getName())) {
                    json.put(StringFog.decrypt("", ""), segment.getName());
                }
                if (segment.getAge() != -1) {
                    json.put(StringFog.decrypt("", ""), segment.getAge());
                }
                if (!TextUtils.isEmpty(segment.getGender())) {
                    json.put(StringFog.decrypt("", ""), segment.getGender());
                }
                if (segment.getLevel() != -1) {
                    json.put(StringFog.decrypt("", ""), segment.getLevel());
                }
                if (segment.getIsPaying() != null) {
                    json.put(StringFog.decrypt("", ""), segment.getIsPaying().get());
                }
                if (segment.getInAppPurchasesTotal() != -1.0d) {
                    json.put(StringFog.decrypt("", ""), segment.getInAppPurchasesTotal());
                }
                if (segment.getUserCreationDate() != 0) {
                    json.put(StringFog.decrypt("", ""), segment.getUserCreationDate());
                }
            } catch (JSONException unused) {
            }
            adSession2.trackEvent(decrypt, json, null, null);
        }
    }
}
