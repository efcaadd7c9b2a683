package app.ads;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;

public final class ConnectivityTask extends BaseTask {

    public final NetworkChangeReceiver receiver;
    public final Intent intent;
    public final Context context;

    public ConnectivityTask(NetworkChangeReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        Intent finalIntent = intent;
        try {
            if (finalIntent
                .getAction()
                .equals(StringFog.decrypt("", ""))) {
                String TAG = NetworkChangeReceiver.TAG;
                AdLogger.logDebugAlways(
                    TAG, StringFog.decrypt("", ""));
                if (finalIntent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                    AdLogger.logDebugAlways(TAG, StringFog.decrypt("", ""));
                    ThreadUtils.runOnMain(new BannerCloser(ConnectivityTask.this));
                } else if (NetworkChangeReceiver.isNetworkConnected(receiver, context)) {
                    ThreadUtils.runOnMain(new ClearCacheTask2(ConnectivityTask.this));
                } else {
                    ThreadUtils.runOnMain(new StopTask(ConnectivityTask.this));
                }
            }
        } catch (Exception e) {
            BridgeBase.reportException(e, NetworkChangeReceiver.TAG, false,
                StringFog.decrypt("", ""));
        }
    }
}
