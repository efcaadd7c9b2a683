package app.ads;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.runtime.ActionReceiver;

import java.util.ArrayList;

public final class IntentTask extends SafeRunnable {
    public final ActionReceiver task;
    public final Context context;
    public final Intent intent;

    public IntentTask(final ActionReceiver task_, final Context context, final Intent intent) {
        this.task = task_;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void execute() {
        final ArrayList<Object> args = WebBridgeFunctions.mergeArgs(this.task.invoker, this.task.arguments, this.task, this.context, this.intent);
        this.task.session.evaluate(this.task.callFrame, this.task.callFrame.root, this.task.callContext, args);
    }
}
