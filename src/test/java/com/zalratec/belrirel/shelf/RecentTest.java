package com.zalratec.belrirel.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.hearing.PlayerDialog;
import com.zalratec.belrirel.hearutil.HearBookQuery;
import com.zalratec.belrirel.reader.ReaderTest;
import com.zalratec.belrirel.listen.Hear;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.PlayletRecentManageActivity;
import com.zalratec.belrirel.ui.activity.RecentManageActivity;
import com.zalratec.belrirel.ui.fragment.IHearFragment;
import com.zalratec.belrirel.ui.fragment.RecentFragment;
import com.zalratec.belrirel.video.PlayletPlaybackStore;
import com.zalratec.belrirel.beans.video.PlayletPlaybackState;

import app.reader.BookDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
public class RecentTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void booksReadShowNewestFirstAndTheManageScreenDeletesTheChosenOne() {
        ReaderTest.openFromDetail("bk1002");
        Waits.idle(1100);
        ReaderTest.openFromDetail("bk1003");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IHearFragment shelf = recentShowsTheLaterBookFirst(main);
        RecyclerView recent = main.findViewById(R.id.recentRecycler);

        recent.getChildAt(1).findViewById(R.id.itemRecent).performClick();
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player instanceof PlayerDialog && player.isShowing());
        player.dismiss();

        shelf.getView().findViewById(R.id.more).performClick();
        shelf.popupWindow.getContentView().findViewById(R.id.tvManage).performClick();
        Intent manage = shadowOf(main).getNextStartedActivity();
        RecentManageActivity screen = Robolectric.buildActivity(RecentManageActivity.class, manage).setup().get();
        RecyclerView books = screen.findViewById(R.id.recentList);
        Waits.until(() -> books.getChildCount() == 2, 5000);
        // Opening the player made 霧港迷案 the latest one; 星海拾荒者 is chosen for deletion.
        ShelfTest.rowWith(books, R.id.ivName, "星海拾荒者").findViewById(R.id.itemRecent).performClick();
        screen.findViewById(R.id.delete).performClick();
        Waits.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConform).performClick();
        Waits.until(() -> HearBookQuery.getRecentBooks().size() == 1, 5000);
        assertEquals("bk1002", HearBookQuery.getRecentBooks().get(0)._id);
    }

    @Test
    public void booksOnlyListenedToShowNewestFirstAndStayOffTheShelf() {
        listenFromDetail("bk1002");
        Waits.idle(1100);
        listenFromDetail("bk1003");
        assertFalse(BookDao.isOnShelf("bk1002") || BookDao.isOnShelf("bk1003"));

        recentShowsTheLaterBookFirst(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Opens the shelf tab's 最近 page, where 星海拾荒者 (taken up second) stands above 霧港迷案. */
    private static IHearFragment recentShowsTheLaterBookFirst(MainActivity main) {
        main.findViewById(R.id.collect).performClick();
        RecyclerView shelfList = main.findViewById(R.id.collectList);
        IHearFragment shelf = (IHearFragment) FragmentManager.findFragment(shelfList).getParentFragment();
        tapText(shelf.getView(), "最近");
        RecyclerView recent = main.findViewById(R.id.recentRecycler);
        Waits.until(() -> recent.getChildCount() == 2, 5000);
        assertEquals("星海拾荒者", titleAt(recent, 0));
        assertEquals("霧港迷案", titleAt(recent, 1));
        return shelf;
    }

    private static void listenFromDetail(String bookId) {
        Hear.openDetail(bookId).findViewById(R.id.hear).performClick();
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player instanceof PlayerDialog && player.isShowing());
        player.dismiss();
    }

    @Test
    public void watchedDramaShowsOnTheDramaSideAndItsManageScreenDeletesIt() {
        PlayletPlaybackStore.INSTANCE.savePlaybackState(
                new PlayletPlaybackState("dj3002", 2, "dj3002e2", 1500L, 5000L, System.currentTimeMillis()),
                "夜航船", "https://api.example/media/cover/dj3002.png", 4);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.collect).performClick();
        RecyclerView shelfList = main.findViewById(R.id.collectList);
        IHearFragment shelf = (IHearFragment) FragmentManager.findFragment(shelfList).getParentFragment();
        tapText(shelf.getView(), "最近");
        RecyclerView recent = main.findViewById(R.id.recentRecycler);
        RecentFragment page = FragmentManager.findFragment(recent);
        page.getView().findViewById(R.id.drama).performClick();
        Waits.until(() -> recent.getChildCount() > 0 && hasText(recent.getChildAt(0), "夜航船"), 5000);
        recent.getChildAt(0).performClick();
        Intent drama = shadowOf(main).getNextStartedActivity();
        assertEquals("dj3002", drama.getStringExtra("video_id"));
        assertEquals(1, drama.getIntExtra("video_episode_index", -1));

        shelf.getView().findViewById(R.id.more).performClick();
        shelf.popupWindow.getContentView().findViewById(R.id.tvManage).performClick();
        Intent manage = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayletRecentManageActivity.class.getName(), manage.getComponent().getClassName());
        PlayletRecentManageActivity screen = Robolectric.buildActivity(PlayletRecentManageActivity.class, manage).setup().get();
        Waits.idle(100);
        screen.findViewById(R.id.selectTv).performClick();
        Waits.idle(100);
        screen.findViewById(R.id.delete).performClick();
        Waits.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConform).performClick();
        Waits.until(() -> PlayletPlaybackStore.getHistoryItems().stream().noneMatch(item -> "dj3002".equals(item.getVideoId())), 5000);
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String titleAt(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.ivName)).getText().toString();
    }

    static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
