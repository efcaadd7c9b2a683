package com.zalratec.belrirel.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
public class DramaDetailTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void dramaOpenedFromTheFeedPlaysItsEpisodesInOrderAndReturnsToTheFeed() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        ViewPager2 feed = DramaFeedTest.openFeed(main);
        Waits.until(() -> DramaFeedTest.playing(DramaFeedTest.page(feed, 0), "dj3004/1.mp4"), 10000);
        DramaFeedTest.page(feed, 0).findViewById(R.id.detail_entry).performClick();
        Intent open = nextStarted(main);
        home.pause();
        ActivityController<VideoDetailActivity> screen = Robolectric.buildActivity(VideoDetailActivity.class, open).setup();
        VideoDetailActivity detail = screen.get();
        home.stop();
        Waits.until(() -> player(detail) != null && playingEpisode(detail) == 1, 10000);

        current(detail).findViewById(R.id.speed).performClick();
        tap(ShadowDialog.getLatestDialog(), "2.0x");
        assertEquals(2.0f, player(detail).getPlaybackParameters().speed, 0.001f);
        Waits.until(() -> playingEpisode(detail) == 2, 10000);

        current(detail).findViewById(R.id.episode_container).performClick();
        tap(ShadowDialog.getLatestDialog(), "4");
        Waits.until(() -> playingEpisode(detail) == 4, 10000);

        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(detail.isFinishing());
        screen.pause();
        home.restart();
        shadowOf(main).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        home.resume();
        screen.stop().destroy();
        Waits.until(() -> DramaFeedTest.playing(DramaFeedTest.page(feed, 0), "dj3004/4.mp4"), 10000);
    }

    @Test
    public void anEntryAtAnEpisodeIndexResolvesAndPlaysThatEpisode() {
        VideoDetailActivity detail = open("dj3005", 2);
        Waits.until(() -> player(detail) != null && playingEpisode(detail) == 3, 10000);
    }

    @Test
    public void anUnknownDramaShowsTheNetworkErrorWithRetry() {
        VideoDetailActivity detail = open("dj9999", 0);
        Waits.until(() -> detail.findViewById(R.id.error_layout).isShown(), 10000);
        assertEquals(detail.getString(R.string.networkerror), ((TextView) detail.findViewById(R.id.error_text)).getText().toString());
        assertTrue(detail.findViewById(R.id.retry).isShown());
        detail.findViewById(R.id.retry).performClick();
        Waits.until(() -> Backend.calls("/playlet/video/dj9999/info").size() == 2, 5000);
    }

    @Test
    public void watchTimeIsAddedToTheTotalWhenPlaybackStops() {
        ActivityController<VideoDetailActivity> player = Robolectric.buildActivity(VideoDetailActivity.class,
                VideoDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "dj3006", "dj3006", 0, 0L, false)).setup();
        Waits.until(() -> playingEpisode(player.get()) == 1, 10000);
        long before = watchTotal();
        Waits.idle(1500);
        assertEquals(before, watchTotal());
        player.pause();
        assertTrue(watchTotal() - before >= 1500);
    }

    static long watchTotal() {
        return ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).preferences).getLong("PLAYLET_WATCH_TOTAL", 0L);
    }

    static VideoDetailActivity open(String videoId, int episodeIndex) {
        Intent intent = VideoDetailActivity.createIntent(RuntimeEnvironment.getApplication(), videoId, videoId, episodeIndex, 0L, false);
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    }

    /** The next activity the given one starts, once it has asked for it. */
    static Intent nextStarted(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    static View current(VideoDetailActivity detail) {
        ViewPager2 pager = detail.findViewById(R.id.view_pager);
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    static Player player(VideoDetailActivity detail) {
        View page = current(detail);
        return page == null ? null : ((PlayerView) page.findViewById(R.id.player_view)).getPlayer();
    }

    /** The episode number the current page plays or has played into (its file is named after it), else 0. */
    static int playingEpisode(VideoDetailActivity detail) {
        Player player = player(detail);
        if (player == null || !(player.isPlaying() || player.getCurrentPosition() > 0) || player.getCurrentMediaItem() == null) return 0;
        String path = player.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment();
        return Integer.parseInt(path.substring(0, path.indexOf('.')));
    }

    static void tap(Dialog dialog, String text) {
        Waits.until(() -> find(dialog.getWindow().getDecorView(), text) != null, 3000);
        find(dialog.getWindow().getDecorView(), text).performClick();
        Waits.idle(100);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
