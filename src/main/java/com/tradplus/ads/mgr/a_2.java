package com.tradplus.ads.mgr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;
import com.zalratec.belrirel.beans.bgmusic.BgMusicItem;
import com.zalratec.belrirel.page.downchapter.DownloadChaService;
import com.zalratec.belrirel.page.setting.PlayLayout;

import app.download.DownloadTask;
import player2.MusicPlayer;
import ui.ActivityLayoutWatcher;
import webview.WebViewListener;

/**
 * One deferred step, picked by kind: 10 asks a freshly laid out activity window for its insets,
 * 12 closes an ADX second end card once its delay has run out, 14 checks a watched activity's layout, 17 stops the chapter download service once it has no
 * task left (or starts the next waiting one once none runs), 18 hides the low-volume warning, 19 plays a background music track.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                View decor = ((Activity) target).getWindow().getDecorView();
                decor.requestApplyInsets();
                break;
            }
            case 12: {
                // The second end card's close delay has run out: close it as its close button would.
                WebViewListener listener = ((InnerSecondEndCardView) target).f;
                if (listener != null) {
                    listener.onClose();
                }
                break;
            }
            case 14: {
                ActivityLayoutWatcher watcher = (ActivityLayoutWatcher) target;
                Activity activity = watcher.activityRef.get();
                // The watcher stays attached only while its activity is alive.
                watcher.attached.set(activity != null && !activity.isFinishing());
                break;
            }
            case 17: {
                DownloadChaService service = (DownloadChaService) target;
                if (service.tasks.size() == 0) {
                    LocalBroadcastManager.getInstance(service).sendBroadcast(new Intent("DOWNFINISH"));
                    service.stopSelf();
                } else if (service.isIdle()) {
                    // The next task still waiting with chapters left starts now.
                    for (int i = 0; i < service.tasks.size(); i++) {
                        DownloadTask task = service.tasks.valueAt(i);
                        if (!task.running && !task.chapters.isEmpty()) {
                            task.running = true;
                            task.loadNextChapter(service.scheduler);
                            break;
                        }
                    }
                }
                break;
            }
            case 18: {
                TextView warning = ((PlayLayout) target).voiceTooLow;
                if (warning != null) {
                    warning.setVisibility(View.GONE);
                }
                break;
            }
            case 19:
                MusicPlayer.getInstance().playBgMusic((BgMusicItem) target);
                break;
            default:
                break;
        }
    }
}
