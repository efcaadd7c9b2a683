package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayloadBuilder extends DeviceInfoCollector2 {

    public static final String TAG2 = StringFog.decrypt("", "");
    public final int format;
    public final Handler handler;
    public final String placementId;
    public int sequence;
    public int state;

    public EventPayloadBuilder(Context context, SdkSettings settings, int format, String placementId, long sessionStartTime) {
        super(context, settings, sessionStartTime);
        this.format = format;
        this.sequence = 0;
        this.state = 1;
        this.placementId = placementId;
        HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    @Override
    public final JSONObject collectDeviceInfo(JSONObject inputJson, boolean includeBase, boolean includeTouchStats, boolean includeExtras) throws JSONException {
        long currentTime;
        long elapsedTime;
        synchronized(this) {
            String configKey = StringConstants.CONFIG_KEY;
            currentTime = Calendar.getInstance().getTimeInMillis();
            elapsedTime = SystemClock.elapsedRealtime();
        }

        JSONObject result = super.collectDeviceInfo(inputJson, includeBase, includeTouchStats, includeExtras);
        try {
            String startTimeKey = AdKeys.KEY_START_TIME;
            long sessionStart = result.optLong(startTimeKey);
            result.remove(startTimeKey);
            if (sessionStart != 0L) {
                long sessionElapsed = elapsedTime - (currentTime - sessionStart);
                result.put(StringFog.decrypt("", ""), currentTime);
                result.put(StringFog.decrypt("", ""), elapsedTime);
                currentTime = sessionStart;
                elapsedTime = sessionElapsed;
            }
            result.put(StringFog.decrypt("", ""), currentTime);
            result.put(StringFog.decrypt("", ""), elapsedTime);
            result.put(StringFog.decrypt("", ""), this.placementId);
            result.put(StringFog.decrypt("", ""), this.format);
            result.put(StringFog.decrypt("", ""), this.sequence == 0 ? 1 : this.sequence);
            if (ConfigHolder.getInstance().isEnabled()) {
                result.put(StringFog.decrypt("", ""), true);
            }

            result.put(StringFog.decrypt("", ""), ConfigHolder.getInstance().getDeviceId());
            AdPayload2 payload = ConfigHolder.getInstance().sessionTracker;
            if (payload != null) {
                String payloadType = payload.getType();
                if (!TextUtils.isEmpty(payloadType)) {
                    result.put(StringFog.decrypt("", ""), payloadType);
                }

                JSONArray payloadData = payload.getItems();
                if (payloadData != null) {
                    result.put(StringFog.decrypt("", ""), payloadData);
                }
            }

            if (includeTouchStats) {
                this.addSdkInfo(result);
            }
        } catch (JSONException exception) {
            String tag = TAG2;
            StringFog.decrypt("", "");
            AdLogger.logException(tag, tag, null, false);
        }

        return result;
    }

    public final synchronized void postEvent(final String event, final JSONObject firstJson, final JSONObject secondJson, final boolean flag, final PrefsHelper prefsHelper) {
        this.handler.post(new EventLogTask(this, event, firstJson, secondJson, flag, prefsHelper));
    }

    public final synchronized void addSdkInfo(JSONObject json) {
        TouchState touchState = ViewabilityTracker2.getInstance().getTouchState();
        JSONObject statsJson = JsonUtils.buildStatsJson(touchState.downCount, touchState.upCount, touchState.firstTouchTime, touchState.lastTouchTime);
        try {
            json.put(StringFog.decrypt("", ""), statsJson);
        } catch (JSONException exception) {
            String tag = TAG2;
            StringFog.decrypt("", "");
            AdLogger.logException(tag, tag, null, false);
        }

    }
}
