/*
 * Timer tasks run on a HearService's main handler, with the action picked by the int passed in.
 * Type 0 updates the TTS play time every second, and type 1 runs once and queues up to ten
 * following chapters to be spoken. Any other type drives the sleep timer every second. The
 * repeating types post themselves again before they check playState, so they keep ticking while
 * paused but do no work until playback resumes.
 */
package com.zalratec.belrirel.hearing;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.HearBean;
import com.zalratec.belrirel.hearutil.HearManager;

import events.PlayerEvent;
import app.belrirel.misc.ChapterSpeaker;
import player2.MusicPlayer;

public final class HearTimerRunnable implements Runnable {

    public final int type;
    public final HearService service;

    public HearTimerRunnable(HearService hearService, int index) {
        this.type = index;
        this.service = hearService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Ticks every second while playback is active
                HearService hearService = this.service;
                // Posting again first keeps the one-second tick alive even when the paused check
                // below returns early.
                hearService.mainHandler.postDelayed(this, 1000L);
                HearManager hearManager = hearService.playState;
                if (hearManager.isPause) {
                    return;
                }
                hearManager.updateTtsTime(hearService);
                return;
            case 1:
                // Prepares up to ten chapters after the current one
                HearService hearService2 = this.service;
                HearManager hearManager2 = hearService2.playState;
                if (hearManager2.isPause || hearManager2.voiceMatched) {
                    return;
                }
                ChapterSpeaker chapterSpeaker = hearService2.playbackController;
                chapterSpeaker.getClass();
                HearBean bean = HearManager.getInstance().getHearBean();
                if (bean != null) {
                    HearBook book = bean.getBook();
                    if (book != null) {
                        int currChar = book.currChar;
                        int index = currChar + 1;
                        // The range stops at the last chapter. With currChar 5 and realSize 12,
                        // min is 11, so chapters 6 through 11 are spoken. At currChar 11 the start
                        // index 12 is past min, so nothing is spoken.
                        int min = Math.min(currChar + 10, bean.getBook().realSize - 1);
                        if (index <= min) {
                            while (true) {
                                // Each following chapter is handed to the speaker in turn, in
                                // ascending order.
                                chapterSpeaker.speakChapter(false, index, -100, false, false);
                                if (index == min) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                    }
                }
                // Removes any pending post of this runnable, so a queued copy does not run the
                // prefetch a second time.
                this.service.mainHandler.removeCallbacks(this);
                return;
            default:
                // Sleep timer: pauses playback and plays a sound once the time is up
                HearService hearService3 = this.service;
                Handler handler = hearService3.mainHandler;
                // Posted before the pause check, so the countdown stays scheduled but does not
                // advance while paused.
                handler.postDelayed(this, 1000L);
                HearManager hearManager3 = hearService3.playState;
                if (hearManager3.isPause) {
                    return;
                }
                // sleepBase grows by 1000 on each unpaused one-second tick and is compared
                // directly with sleepMinutes. With sleepBase at 0 and sleepMinutes at 60000, the
                // timer fires on the sixtieth unpaused tick.
                int elapsed = hearService3.sleepBase + 1000;
                int state = HearService.DEFAULT_STATE;
                hearService3.sleepBase = elapsed;
                if (elapsed >= hearService3.sleepMinutes) {
                    // Sets sleepMinutes to -1 and removes the post made at the top of this run, so
                    // this is the last tick.
                    hearService3.sleepMinutes = -1;
                    handler.removeCallbacks(this);
                    Intent intent = new Intent("pause");
                    intent.putExtra("p1", true);
                    hearService3.handleIntent(intent);
                    MusicPlayer musicPlayer = MusicPlayer.getInstance();
                    try {
                        MediaPlayer current = (MediaPlayer) musicPlayer.secondary;
                        // The countdown sound starts only when the secondary player is absent or
                        // not playing.
                        if (current == null || !current.isPlaying()) {
                            MediaPlayer countdown = MediaPlayer.create(hearService3, R.raw.audio_countdown);
                            musicPlayer.secondary = countdown;
                            countdown.start();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // Posted on every unpaused tick, including the last one, with the text from
                // formatSleepTime; the notification is then refreshed with the current pause flag.
                org.greenrobot.eventbus.EventBus.getDefault().post(new PlayerEvent(0, 0, 28, "sleep_time", hearService3.formatSleepTime()));
                hearService3.updateNotification(hearManager3.isPause);
                return;
        }
    }
}
