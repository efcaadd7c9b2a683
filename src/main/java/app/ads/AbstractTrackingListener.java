package app.ads;

import android.view.View;
import android.webkit.WebView;

import app.internal.DefaultAdViewHost;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractTrackingListener implements AdViewHost {

    public static final String logTag = StringFog.decrypt("", "");

    public final DefaultAdViewHost fallbackHandler = new DefaultAdViewHost(14);
    public AdViewHost delegate;

    public abstract String createId(Object bannerView);

    @Override
    public void reportView(final JSONObject params, final View adCacheBanner, final Object bannerView) {
        this.addTimestampAndId(params, bannerView);
        this.logEvent(StringFog.decrypt("", ""), params);
        final AdViewHost fallback = (this.delegate == null) ? this.fallbackHandler : this.delegate;
        fallback.reportView(params, adCacheBanner, bannerView);
    }

    @Override
    public void reportViewChange(final JSONObject params, final View adCacheBanner, final Object bannerView) {
        this.addTimestampAndId(params, bannerView);
        this.logEvent(StringFog.decrypt("", ""), params);
        final AdViewHost fallback = (this.delegate == null) ? this.fallbackHandler : this.delegate;
        fallback.reportViewChange(params, adCacheBanner, bannerView);
    }

    @Override
    public final void reportViewState(final JSONObject params, final View adView, final Object ad) {
        this.addTimestampAndId(params, ad);
        this.logEvent(StringFog.decrypt("", ""), params);
        final AdViewHost fallback = (this.delegate == null) ? this.fallbackHandler : this.delegate;
        fallback.reportViewState(params, adView, ad);
    }

    @Override
    public final void reportPresentedView(final JSONObject params, final View adView, final ViewPresenter viewPresenter, final Object ad) {
        this.addTimestampAndId(params, ad);
        this.logEvent(StringFog.decrypt("", ""), params);
        final AdViewHost fallback = (this.delegate == null) ? this.fallbackHandler : this.delegate;
        fallback.reportPresentedView(params, adView, viewPresenter, ad);
    }

    @Override
    public final void reportMarkedWebView(final JSONObject params, final WebView adView, final AdMarker trackMarker, final Object ad) {
        this.addTimestampAndId(params, ad);
        this.logEvent(StringFog.decrypt("", ""), params);
        final AdViewHost fallback = (this.delegate == null) ? this.fallbackHandler : this.delegate;
        fallback.reportMarkedWebView(params, adView, trackMarker, ad);
    }

    @Override
    public final void reportMarkedView(final JSONObject params, final View adView, final AdMarker trackMarker, final Object ad) {
        this.addTimestampAndId(params, ad);
        this.logEvent(StringFog.decrypt("", ""), params);
        final AdViewHost fallback = (this.delegate == null) ? this.fallbackHandler : this.delegate;
        fallback.reportMarkedView(params, adView, trackMarker, ad);
    }

    @Override
    public final void reportViewAction(final JSONObject params, final View adView, final Object ad) {
        this.addTimestampAndId(params, ad);
        this.logEvent(StringFog.decrypt("", ""), params);
        final AdViewHost fallback = (this.delegate == null) ? this.fallbackHandler : this.delegate;
        fallback.reportViewAction(params, adView, ad);
    }

    @Override
    public final void reportWebView(final JSONObject params, final WebView mraidContainer, final Object ad) {
        this.addTimestampAndId(params, ad);
        this.logEvent(StringFog.decrypt("", ""), params);
        final AdViewHost fallback = (this.delegate == null) ? this.fallbackHandler : this.delegate;
        fallback.reportWebView(params, mraidContainer, ad);
    }

    public final void addTimestampAndId(final JSONObject argumentMap, final Object ad) {
        try {
            if (!argumentMap.has(AdKeys.idKey)) {
                argumentMap.put(AdKeys.idKey, this.createId(ad));
            }
            if (!argumentMap.has(AdKeys.timestampKey)) {
                final String configKey = StringConstants.CONFIG_KEY;
                argumentMap.put(AdKeys.timestampKey, (long)Calendar.getInstance().getTimeInMillis());
            }
        }
        catch (final JSONException e) {
            StringFog.decrypt("", "");
            AdLogger.logError(AbstractTrackingListener.logTag, AbstractTrackingListener.logTag, null, false);
        }
    }

    public final void logEvent(final String eventName, final JSONObject args) {
        final StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getName());
        final String message = BridgeBase.buildWithDecryptedSeparator(builder, "Y1FQ\n", "Q3xw7MiDWTI=\n", eventName);
        AdLogger.logWithJson(AbstractTrackingListener.logTag, AbstractTrackingListener.logTag, message, args, false);
    }
}
