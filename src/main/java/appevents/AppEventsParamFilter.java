package appevents;

import android.os.Bundle;

import java.util.HashSet;

import org.json.JSONArray;

import crashguard.CrashGuard;

public final class AppEventsParamFilter {
	public static final AppEventsParamFilter INSTANCE = new AppEventsParamFilter();
	public static boolean enabled;
	public static HashSet<String> bannedParams = new HashSet<>();
	public static final void stripBannedParams(Bundle parameters) {
		if (CrashGuard.isCrashing(AppEventsParamFilter.class)) {
			return;
		}
		try {
			if (enabled && parameters != null) {
				JSONArray array = new JSONArray();
				for (String bannedParam : bannedParams) {
					if (parameters.containsKey(bannedParam)) {
						parameters.remove(bannedParam);
						array.put(bannedParam);
					}
				}
				if (array.length() > 0) {
					parameters.putString("_bannedParams", array.toString());
				}
			}
		} catch (Throwable th) {
			CrashGuard.handleThrowable(AppEventsParamFilter.class, th);
		}
	}
}
