package com.zalratec.belrirel.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class DramaFeedTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void dramaTabPlaysTheFirstDramaSwipesToTheNextAndLikesIt() {
        ViewPager2 pager = openFeed();
        Waits.until(() -> playing(page(pager, 0), "dj3004/1.mp4"), 10000);
        assertEquals("龍城少帥", ((TextView) page(pager, 0).findViewById(R.id.title_text)).getText().toString());

        swipeUp(pager);
        assertEquals(1, pager.getCurrentItem());
        Waits.until(() -> playing(page(pager, 1), "dj3005/1.mp4"), 10000);

        page(pager, 1).findViewById(R.id.expand_text).performClick();
        page(pager, 1).findViewById(R.id.like_button).performClick();
        Waits.until(() -> Backend.calls("/playlet/video/dj3005/dj3005e01/hit").size() == 1, 5000);
        Waits.until(() -> page(pager, 1).findViewById(R.id.like_button).isSelected(), 5000);
        Waits.idle(200);
        assertEquals(Integer.MAX_VALUE, ((TextView) page(pager, 1).findViewById(R.id.description_text)).getMaxLines());
    }

    @Test
    public void nearTheEndOfAPageTheNextPageIsFetchedWithItsCursor() {
        ViewPager2 pager = openFeed();
        Waits.until(() -> pager.getAdapter().getItemCount() == 5, 10000);
        swipeUp(pager);
        assertTrue(Backend.calls("/playlet/list-video").stream().noneMatch(call -> call.contains("cursor=5")));
        swipeUp(pager);
        Waits.until(() -> pager.getAdapter().getItemCount() == 6, 10000);
        assertTrue(Backend.calls("/playlet/list-video").stream().anyMatch(call -> call.contains("cursor=5")));
    }

    @Test
    public void theNextDramasFirstEpisodeIsCachedBeforeTheSwipe() {
        ViewPager2 pager = openFeed();
        Waits.until(() -> playing(page(pager, 0), "dj3004/1.mp4"), 10000);
        Waits.until(() -> !Backend.calls("/media/video/dj3005/1.mp4").isEmpty(), 5000);
        assertEquals(0, pager.getCurrentItem());
    }

    static ViewPager2 openFeed() {
        return openFeed(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    static ViewPager2 openFeed(MainActivity main) {
        main.findViewById(R.id.mainTab).findViewById(R.id.drama).performClick();
        Waits.until(() -> main.findViewById(R.id.view_pager) instanceof ViewPager2
                && ((ViewPager2) main.findViewById(R.id.view_pager)).getAdapter() != null
                && ((ViewPager2) main.findViewById(R.id.view_pager)).getAdapter().getItemCount() > 0, 10000);
        return main.findViewById(R.id.view_pager);
    }

    static View page(ViewPager2 pager, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Whether the page's player plays (or has played into) this media file. */
    static boolean playing(View page, String media) {
        if (page == null) return false;
        Player player = ((PlayerView) page.findViewById(R.id.player_view)).getPlayer();
        return player != null && (player.isPlaying() || player.getCurrentPosition() > 0) && player.getCurrentMediaItem() != null
                && player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith(media);
    }

    static void swipeUp(ViewPager2 pager) {
        int before = pager.getCurrentItem();
        pager.beginFakeDrag();
        pager.fakeDragBy(-600);
        pager.fakeDragBy(-600);
        pager.endFakeDrag();
        Waits.until(() -> pager.getCurrentItem() == before + 1 && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE, 5000);
    }
}
