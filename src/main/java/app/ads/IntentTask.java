package app.ads;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.i.u5e5;

import java.util.ArrayList;

public final class IntentTask extends SafeRunnable {
    public final u5e5 task;
    public final Context context;
    public final Intent intent;

    public IntentTask(final u5e5 task_, final Context context, final Intent intent) {
        this.task = task_;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void execute() {
        final ArrayList<Object> args = WebBridgeFunctions.mergeArgs(this.task.f, this.task.e, this.task, this.context, this.intent);
        this.task.b.dispatch(this.task.c, this.task.c.node, this.task.d, args);
    }
}
