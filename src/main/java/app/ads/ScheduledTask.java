package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;

import java.util.concurrent.Executors;

public final class ScheduledTask implements Callback {
	public final Object first;
	public final Object second;
	public final SafeRunnable owner;
	public final int kind;

	public ScheduledTask(SafeRunnable safeRunnable, Object obj, Object s, int i) {
		this.kind = i;
		this.owner = safeRunnable;
		this.first = obj;
		this.second = s;
	}

	private void dispatch() {
		NetworkChangeReceiver stateStore = ((AdLoadTask4) this.owner).session.stateStore;
		synchronized (stateStore) {
			stateStore.listeners.remove(this);
		}
		AppContextHolder session = ((AdLoadTask4) this.owner).session;
		ResultCallback callback = (ResultCallback) this.first;
		AdSession3 adSession = (AdSession3) this.second;
		if (session.initialised) {
			String tag = AppContextHolder.TAG;
			StringFog.decrypt("", "");
			AdLogger.log(tag);
			return;
		}
		AdLoadTask4 task = new AdLoadTask4(session, callback, adSession);
		String sdkTag = SdkLog.TAG;
		try {
			Executors.newSingleThreadExecutor().execute(task);
		} catch (Throwable e) {
			BridgeBase.reportException(e, SdkLog.TAG, false, StringFog.decrypt("", ""));
		}
	}

	@Override
	public final void invoke() {
		switch (this.kind) {
			case 0:
				dispatch();
				return;
			default:
				EncryptedConfigTask encryptedConfigTask = (EncryptedConfigTask) this.owner;
				NetworkChangeReceiver stateStore = encryptedConfigTask.store.listener.stateStore;
				synchronized (stateStore) {
					stateStore.listeners.remove(this);
				}
				encryptedConfigTask.store.fetch((AdRequestBase) this.first, (ResultCallback2) this.second);
				return;
		}
	}
}
