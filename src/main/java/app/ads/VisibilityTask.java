package app.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class VisibilityTask extends BaseTask {


    public final Activity activity;
    public final WebViewTracker host;
    public final View view;

    public VisibilityTask(WebViewTracker host, Activity activity, View view) {
        this.host = host;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        WebViewTracker host = this.host;
        host.views.clear();
        Class targetClass = host.targetClass;
        AdConfig config = host.config;
        boolean trusted = config.trusted;
        ArrayList firstList = config.firstList;
        ArrayList thirdList = config.thirdList;
        ArrayList views = host.views;
        View view = this.view;
        if (view != null) {
            ViewFinder.findViews(view, targetClass, null, false, trusted, firstList, thirdList, views);
        } else {
            ViewFinder.findViewsInActivity(this.activity, targetClass, -1, null, false, trusted, firstList, thirdList, views);
        }

        Class matchClass = host.targetClass;
        AdConfig matchConfig = host.config;
        if (ViewFinder.matchesFilter(view, matchClass, null, matchConfig.firstList, matchConfig.thirdList)) {
            views.add(view);
        }

        ArrayList snapshot = new ArrayList(views);
        if (host.config.preload) {
            ThreadUtils.postToMain(new BatchUpdateTask(this, snapshot));
        } else {
            WebViewTracker.scanViews(host, snapshot);
        }
    }
}
