package app.ads;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialogs.AppContainer;

public final class EventTracker {
	public static final String LOG_TAG;
	public static final String KEY_EVENT_TYPE;
	public static final String KEY_EVENT_NAME;
	public static final String KEY_CATEGORY;
	public static final String KEY_LABEL;
	public static final String KEY_DETAILS;
	public static final String KEY_SEP_TARGET;
	public static final String KEY_FLAG;
	public final AdSession2 sink;
	public final Handler handler;
	public AppContainer sampler;

	public final HashSet trackedKeys = new HashSet();
	public final HashSet sentKeys = new HashSet();

	public EventTracker(Handler handler, AdSession2 host) {
		this.sink = host;
		this.handler = handler;
	}

	public static double sampleRate() {
		return ConfigHolder.getInstance().alwaysSample
				? 100.0D
				: ConfigHolder.getInstance().getJson().optDouble(
                StringFog.decrypt("", ""), 5.0D);
	}

	public final void track(String eventType, String eventId, String category, 
			String label, JSONObject details, boolean highPriority) {

		synchronized (sentKeys) {
			final String keyToCheck = category + StringFog.decrypt("", "") + eventId;

			if (sentKeys.contains(keyToCheck)) {
				if (!highPriority && !ConfigHolder.getInstance().allowRepeatedEvents()) {
					return;
				}
			} else
				sentKeys.add(keyToCheck);
		}

		if (Math.random() * 100.0D < sampleRate()) {
			final JSONObject jsondetails = new JSONObject();

			try {
				jsondetails.put(StringFog.decrypt("", ""), eventType);
				jsondetails.put(StringFog.decrypt("", ""), eventId);
				jsondetails.put(StringFog.decrypt("", ""), category);
				if (!TextUtils.isEmpty(label)) {
					jsondetails.put(StringFog.decrypt("", ""), label);
				}

				if (details != null)
					JsonUtils.mergeInto(jsondetails, details, false);
			} catch (JSONException ignored) {
				String tag = AdSession2.TAG;
				StringFog.decrypt("", "");
				AdLogger.logError(tag, tag, null, false);
			}

			String s = StringFog.decrypt("", "");

			JSONObject pindings = null;
			for (Iterator iter = new HashSet(trackedKeys).iterator(); iter.hasNext();) {
				JsonProvider provder = (JsonProvider) iter.next();
				pindings = provder.provide(s, jsondetails);
				if (pindings != null)
					JsonUtils.mergeInto(jsondetails, pindings, false);
			}

			sink.trackEvent(StringFog.decrypt(
					"", ""), jsondetails, null, null);
			return;
		}

		AdLogger.logDebug(
				LOG_TAG,
				StringFog.decrypt(
						"",
						""));
	}

	static {
		LOG_TAG = StringFog.decrypt("", "");

		KEY_EVENT_TYPE = StringFog.decrypt(
				"", "");
		KEY_EVENT_NAME = StringFog.decrypt("",
				"");
		KEY_CATEGORY = StringFog.decrypt("", "");
		KEY_LABEL = StringFog.decrypt("", "");
		KEY_DETAILS = StringFog.decrypt("", "");
		KEY_SEP_TARGET = StringFog.decrypt("", "");
		KEY_FLAG = StringFog.decrypt("", "");
	}
}
