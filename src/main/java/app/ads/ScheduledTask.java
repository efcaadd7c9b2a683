package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.u1ec9;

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
		u1ec9 stateStore = ((AdLoadTask4) this.owner).session.stateStore;
		synchronized (stateStore) {
			stateStore.c.remove(this);
		}
		LoadSession session = ((AdLoadTask4) this.owner).session;
		ResultCallback callback = (ResultCallback) this.first;
		AdSession3 adSession = (AdSession3) this.second;
		if (session.closed) {
			String tag = LoadSession.TAG;
			StringFog.decrypt("", "");
			DebugLog.log(tag);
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
				u1ec9 stateStore = encryptedConfigTask.store.session.stateStore;
				synchronized (stateStore) {
					stateStore.c.remove(this);
				}
				encryptedConfigTask.store.submit((NetworkRequestBase) this.first, (ResultCallback2) this.second);
				return;
		}
	}
}
