package app.loadcontrol;

import com.zalratec.belrirel.hearutil.PrefsHelper;

/**
 * Owner of a queued load (app.anim.HideBarsTask kind 12): the helper's task slot runs the load
 * task behind any task already running.
 */
public final class LoadController {
    public final PrefsHelper helper;

    public LoadController(PrefsHelper helper) {
        this.helper = helper;
    }
}
