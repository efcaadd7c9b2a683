package listeners;

import android.content.Context;
import android.content.Intent;

import com.zalratec.belrirel.ui.activity.GuidePermssionActivity;
import com.zalratec.belrirel.ui.activity.GuideTransActivity;

/**
 * Runs shortly after the "install unknown apps" settings page was opened (kind 6) and lays the
 * permission guide over it.
 */
public final class DelayedStartRunnable implements Runnable {
    public final GuideTransActivity activity;
    public final int kind;

    public DelayedStartRunnable(GuideTransActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = activity.getApplicationContext();
        Intent intent = new Intent(context, GuidePermssionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
