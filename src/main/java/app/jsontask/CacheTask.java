/*
 * Base for AsyncTasks queued on a TaskSlot. onResult clears the slot's current task and starts the
 * next one, so an override that skips super stalls the queue.
 */
package app.jsontask;

import android.os.AsyncTask;

import app.ads.MultiHolder;
import app.ads.TaskSlot;

public abstract class CacheTask extends AsyncTask {

    public final MultiHolder store;
    public TaskSlot callback;

    public CacheTask(MultiHolder ownerRef) {
        super();
        this.store = ownerRef;
    }

    public void onResult(String res) {
        TaskSlot cb = callback;
        if (cb != null) {
            cb.current = null;
            cb.executeNext();
        }
    }

    @Override
    public void onPostExecute(Object o) {
        onResult((String) o);
    }
}
