package app.ads;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.u1ec9;

public final class ConnectivityTask extends BaseTask {

    public final u1ec9 receiver;
    public final Intent intent;
    public final Context context;

    public ConnectivityTask(u1ec9 receiver, Intent intent, Context context) {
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
                String TAG = u1ec9.d;
                Logger.logDebugAlways(
                    TAG, StringFog.decrypt("", ""));
                if (finalIntent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                    Logger.logDebugAlways(TAG, StringFog.decrypt("", ""));
                    ThreadUtils.runOnMain(new BannerCloser(ConnectivityTask.this));
                } else if (u1ec9.d(receiver, context)) {
                    ThreadUtils.runOnMain(new ClearCacheTask2(ConnectivityTask.this));
                } else {
                    ThreadUtils.runOnMain(new StopTask(ConnectivityTask.this));
                }
            }
        } catch (Exception e) {
            BridgeBase.reportException(e, u1ec9.d, false,
                StringFog.decrypt("", ""));
        }
    }
}
