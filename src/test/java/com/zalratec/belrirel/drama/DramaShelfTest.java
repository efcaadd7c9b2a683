package com.zalratec.belrirel.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.PlayletCollectManageActivity;
import com.zalratec.belrirel.ui.activity.SplashActivity;
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.AppContainer;

@RunWith(AppRunner.class)
public class DramaShelfTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void aFavouriteFromThePlayerIsShelvedSyncedAndPulledBackIntoAnEmptyStore() {
        ActivityController<VideoDetailActivity> player = watch("dj3004", 0);
        DramaDetailTest.current(player.get()).findViewById(R.id.add_to_collect).performClick();
        player.pause().stop().destroy();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> Backend.callsJson().contains("\"path\": \"/playlet/user\""), 8000);
        assertTrue(shelfRows(main, R.id.collectList).contains("龍城少帥"));

        pullIntoAnEmptyStore(main);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> shelfRows(again, R.id.collectList).contains("龍城少帥"), 8000);
    }

    @Test
    public void watchedEpisodesAreUploadedAndTheRecentListResumesThem() {
        ActivityController<VideoDetailActivity> player = watch("dj3005", 2);
        Waits.idle(1500);
        player.get().finish();
        player.pause().stop().destroy();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> Backend.callsJson().contains("\"video_id\": \"dj3005e03\", \"progress\""), 8000);

        main.findViewById(R.id.collect).performClick();
        tapText(main.getWindow().getDecorView(), main.getString(R.string.ihear_page2));
        RecyclerView recent = main.findViewById(R.id.recentRecycler);
        typeSwitch(recent).findViewById(R.id.drama).performClick();
        Waits.until(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 1 && recent.getChildCount() == 1, 8000);
        recent.getChildAt(0).findViewById(R.id.root_view).performClick();
        Intent resume = DramaDetailTest.nextStarted(main);
        assertEquals("dj3005", resume.getStringExtra("video_id"));
        assertEquals(2, resume.getIntExtra("video_episode_index", -1));

        VideoDetailActivity again = Robolectric.buildActivity(VideoDetailActivity.class, resume).setup().get();
        Waits.until(() -> DramaDetailTest.playingEpisode(again) == 3, 10000);
    }

    @Test
    public void theManageScreenDeletesAFavouriteAndTheNextPushCarriesTheDelete() {
        ActivityController<VideoDetailActivity> player = watch("dj3006", 0);
        DramaDetailTest.current(player.get()).findViewById(R.id.add_to_collect).performClick();
        player.pause().stop().destroy();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        Waits.until(() -> Backend.callsJson().contains("\"path\": \"/playlet/user\""), 8000);
        assertTrue(shelfRows(main, R.id.collectList).contains("星際快遞員"));

        shown(main.getWindow().getDecorView(), R.id.more).performClick();
        Waits.idle(100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvManage).performClick();
        home.pause();
        ActivityController<PlayletCollectManageActivity> screen = Robolectric.buildActivity(PlayletCollectManageActivity.class,
                DramaDetailTest.nextStarted(main)).setup();
        RecyclerView rows = screen.get().findViewById(R.id.videoList);
        Waits.until(() -> rows.getChildCount() == 1, 5000);
        rows.getChildAt(0).findViewById(R.id.itemRecent).performClick();
        Waits.idle(100);
        screen.get().findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConform).performClick();
        Waits.idle(300);
        screen.pause().stop().destroy();
        home.resume();

        Waits.until(() -> Backend.callsJson().contains("\"deleted\": true"), 8000);
        assertFalse(shelfRows(main, R.id.collectList).contains("星際快遞員"));

        pullIntoAnEmptyStore(main);
        Waits.idle(1000);
        assertFalse(shelfRows(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.collectList).contains("星際快遞員"));
    }

    /** Empties the local favourites and starts from the launcher, which pulls them all from the server. */
    static void pullIntoAnEmptyStore(MainActivity main) {
        AppContainer.getSession().getPlayletFavoriteRecordDao().deleteAll();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(main, SplashActivity.class)).setup().get();
        splash.findViewById(R.id.startApp).performClick();
        Waits.until(() -> Backend.calls("/playlet/video/new").size() == 1, 8000);
    }

    static ActivityController<VideoDetailActivity> watch(String videoId, int episodeIndex) {
        ActivityController<VideoDetailActivity> player = Robolectric.buildActivity(VideoDetailActivity.class,
                VideoDetailActivity.createIntent(RuntimeEnvironment.getApplication(), videoId, videoId, episodeIndex, 0L, false)).setup();
        Waits.until(() -> DramaDetailTest.playingEpisode(player.get()) == episodeIndex + 1, 10000);
        return player;
    }

    /** The drama names the shelf's favourites page lists once its drama view is chosen. */
    static String shelfRows(MainActivity main, int listId) {
        main.findViewById(R.id.collect).performClick();
        RecyclerView list = main.findViewById(listId);
        typeSwitch(list).findViewById(R.id.drama).performClick();
        Waits.idle(300);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) names.append(name.getText()).append('\n');
        }
        return names.toString();
    }

    /** The book/drama switch of the page that holds the list. */
    static View typeSwitch(View list) {
        View page = list;
        while (page.findViewById(R.id.typeGroup) == null) page = (View) page.getParent();
        return page.findViewById(R.id.typeGroup);
    }

    /** Taps the shown view with this text, or its clickable parent. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        Waits.idle(300);
    }

    /** The shown view with this id (several screens of the main tabs reuse ids). */
    static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
