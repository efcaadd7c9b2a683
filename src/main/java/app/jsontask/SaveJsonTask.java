/*
 * Runs one JSON object through the shared MultiHolder in the background. It then notifies each
 * registered listener whose key is in its id set, passing the JSON text and the timestamp.
 */
package app.jsontask;

import android.text.TextUtils;

import j$.util.DesugarCollections;

import java.util.HashSet;

import app.ads.MultiHolder;
import json.JsonUtils;
import listener.ListenerEntry;
import registry.ListenerRegistry;

import org.json.JSONObject;

// Mode 0 passes the JSON on as it is; any other mode stores it first
// and only reports it when it differs from the stored one.
public final class SaveJsonTask extends CacheTask {

    public final JSONObject json;
    public final int mode;
    public final long timestamp;
    /**
     * Copied in the constructor, so later changes to the caller's set do not change who gets
     * notified.
     */
    public final HashSet ids;

    public SaveJsonTask(MultiHolder ref, HashSet idSet, JSONObject obj, long ts, int flag) {
        super(ref);
        this.mode = flag;

        ids = new HashSet(idSet);
        json = obj;
        this.timestamp = ts;
    }

    @Override
    public void onResult(String str) {
        if (this.mode != 0) {
            // A null result means the JSON matched the stored one, so no listener is called,
            // though the queue still advances.
            if (!TextUtils.isEmpty(str)) {
                ListenerRegistry reg = ListenerRegistry.instance;
                if (reg != null) {
                    // Iteration runs over an unmodifiable view of the registry entries; when the
                    // registry instance is null, nobody is notified.
                    for (ListenerEntry e : DesugarCollections.unmodifiableCollection(reg.entries)) {
                        if (ids.contains(e.key)) {
                            e.listener.onUpdated(str, timestamp);
                        }
                    }
                }
            }
        } else {
            ListenerRegistry reg = ListenerRegistry.instance;
            if (reg != null) {
                for (ListenerEntry e : DesugarCollections.unmodifiableCollection(reg.entries)) {
                    if (ids.contains(e.key)) {
                        e.listener.onSaved(str, timestamp);
                    }
                }
            }
        }
        super.onResult(str);
    }



    @Override
    public void onPostExecute(Object o) {
        String resp = (String) o;
        onResult(resp);
    }

    @Override
    public Object doInBackground(Object[] args) {
        if (this.mode != 0) {
            JSONObject current = (JSONObject) store.first;
            // Comparing against store.first before writing turns a repeated save of equal JSON
            // into a no-op for listeners.
            if (JsonUtils.areEqual(json, current)) {
                return null;
            }
            store.first = json;
            return store.first.toString();
        }
        return json.toString();
    }


}
