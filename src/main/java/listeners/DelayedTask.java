package listeners;

import com.zalratec.belrirel.beans.hear.HearBean;
import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.ui.activity.MainActivity;

/**
 * Work posted to run a little later on the home screen. Kind 7 serves the auto-play asked for by
 * the playback notification: it reopens the player on the current book unless the drama tab is
 * showing.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) target;
        activity.pendingAutoPlay = false;
        if (activity.isFinishing() || activity.isOnSecondTab) {
            return;
        }
        HearBean hearBean = HearManager.getInstance().getHearBean();
        if (hearBean != null) {
            PlayDialogHelper.getInstance().showPlayDialog(activity, hearBean.getBook(), "home_menu", false);
        }
    }
}
