/*
 * Base for background load tasks. Each task carries a PrefsHelper that subclasses read or write.
 * Once the background work finishes, the string result goes to onResult, which clears and advances
 * an attached TaskSlot if one is set.
 */
package app.load;

import android.os.AsyncTask;

import app.ads.TaskSlot;

import com.zalratec.belrirel.hearutil.PrefsHelper;

public abstract class AsyncLoadTask extends AsyncTask {
	public final PrefsHelper callback;
	/**
	 * Slot to advance when this task finishes; while it is null, onResult does nothing.
	 */
	public TaskSlot pendingResult;

	public AsyncLoadTask(PrefsHelper pref) {
		callback = pref;
	}
	
	public void onResult(String result) {
		if(pendingResult != null) {
			pendingResult.current = null;
			pendingResult.executeNext();
		}
	}

	@Override
	public void onPostExecute(Object result) {
		onResult((String) result);
	}
}
