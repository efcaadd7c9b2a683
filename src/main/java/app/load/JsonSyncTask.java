/*
 * Hands a JSON object to registered subscribers whose key is in a given set. In mode 0 the JSON is
 * always serialized and delivered through onSnapshot. In any other mode it is first compared with
 * the helper's cached value, and it is cached and serialized only when it differs. It then reaches
 * onChange only if the result is non-empty. After delivery, the base onResult advances any
 * attached TaskSlot, so the slot moves on whether or not any subscriber was notified.
 */
package app.load;

import android.text.TextUtils;

import com.zalratec.belrirel.hearutil.PrefsHelper;

import j$.util.DesugarCollections;

import json.JsonUtils;

import registry.SubscriberRegistry;

import subscriber.Subscriber;

import java.util.HashSet;

import org.json.JSONObject;

public final class JsonSyncTask extends AsyncLoadTask {
	public final JSONObject json;
	/**
	 * Passed unchanged to each subscriber callback alongside the result.
	 */
	public final long timestamp;
	/**
	 * Copied in the constructor, so later changes to the caller's set do not change who is
	 * notified.
	 */
	public final HashSet keys;
	public final int mode;

	public JsonSyncTask(PrefsHelper pref,HashSet keys,JSONObject json, long timestamp,int mode) {
		super(pref);
		this.mode = mode;
		this.keys = new HashSet<>(keys);
		this.json = json;
		this.timestamp = timestamp;
	}
	
	// Mode 0 passes every result on; other modes only a non-empty one.
	@Override
	public final void onResult(String result) {
		switch (mode) {
            case 0:
                SubscriberRegistry registry = SubscriberRegistry.instance;
                HashSet keySet = keys;
                if (registry != null) {
                    // Iterates an unmodifiable view of the registry's subscribers; a null registry
                    // skips notification, but the slot is still advanced below.
                    for (Object item : DesugarCollections.unmodifiableCollection(registry.subscribers)) {
                        Subscriber subscriber = (Subscriber) item;
                        if (keySet.contains(subscriber.key)) {
                            subscriber.handler.onSnapshot(result, timestamp);
                        }
                    }
                }
                super.onResult(result);
                break;
            default:
                // An unchanged JSON makes doInBackground return null, which isEmpty treats as
                // empty, so no onChange fires.
                if (!TextUtils.isEmpty(result)) {
                    SubscriberRegistry currentRegistry = SubscriberRegistry.instance;
                    HashSet watchedKeys = keys;
                    if (currentRegistry != null) {
                        for (Object item : DesugarCollections.unmodifiableCollection(currentRegistry.subscribers)) {
                            Subscriber subscriber = (Subscriber) item;
                            if (watchedKeys.contains(subscriber.key)) {
                                subscriber.handler.onChange(result, timestamp);
                            }
                        }
                    }
                }
                super.onResult(result);
                break;
        }
	}
	
	@Override
	public final Object doInBackground(Object[] apps) {
		switch (mode) {
			case 0 : return json.toString();
			default:
				String serialized = null;
				// Only a JSON that differs from the cached one is stored and passed on.
				if (!JsonUtils.areEqual(json,(JSONObject)callback.cachedValue)) {
					// Caching happens on the background thread, so the next comparison on the same
					// helper uses this JSON; for example, two tasks in a row with equal JSON make
					// the second one return null.
					callback.cachedValue = json;
					serialized = json.toString();
				} else {
					serialized =  null;
				}
				return serialized;
		}
		
	}
	
	@Override
	public final void onPostExecute(Object result) {
		// Both branches make the same call; the mode only matters inside onResult.
		switch (mode) {
			case 0: onResult((String) result); break;
			default : onResult((String) result); break;
		}
	}
}
