package app.visibilitytask;

import android.os.AsyncTask;

import app.ads.TaskSlot;

/**
 * A step of the visibility tracker's task queue; when it is done the slot starts the next one.
 */
public abstract class VisibilityTask extends AsyncTask<Object, Void, String> {
    public TaskSlot slot;

    @Override
    protected void onPostExecute(String result) {
        TaskSlot cb = slot;
        if (cb != null) {
            cb.current = null;
            cb.executeNext();
        }
    }
}
