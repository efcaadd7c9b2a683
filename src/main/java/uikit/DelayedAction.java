package uikit;

import ads.interstitial.InterstitialAdManager;

import com.zalratec.belrirel.ui.activity.SplashActivity;

/**
 * Leaves the splash after its delay. Flag 0 is a splash shown over a running task (the return from
 * the background): it offers the interstitial and closes. Flag 1 is a normal later start: it opens
 * the main screen.
 */
public final class DelayedAction implements Runnable {
    public final SplashActivity activity;
    public final int flag;

    public DelayedAction(SplashActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (flag == 0) {
            InterstitialAdManager.getInstance().showInterstitial(activity, "mob_insert_back_show", true, null);
            activity.finish();
        } else {
            activity.goToMain();
        }
    }
}
