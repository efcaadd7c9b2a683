/*
 * Load task whose background step clears the helper's cached value and returns null, which
 * onResult then passes on to any attached slot.
 */
package app.load;

import com.zalratec.belrirel.hearutil.PrefsHelper;

public final class EmptyLoadTask extends AsyncLoadTask {
	public EmptyLoadTask(PrefsHelper pref) {
		super(pref);
	}

	@Override
	public final Object doInBackground(Object[] apps) {
		callback.cachedValue = null;
		return null;
	}
}
