package com.zalratec.belrirel.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.LeiBieActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.video.category.VideoCategoryActivity;
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class DramaCategoryTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void aDramaCategoryChipListsItsDramasBySortAndOpensThePlayer() {
        VideoCategoryActivity list = openChip("都市");
        RecyclerView dramas = list.findViewById(R.id.recycler_view);
        Waits.until(() -> row(dramas, "神醫下山") != null, 8000);
        assertTrue(pages().get(0).contains("sort=hot"));

        RecyclerView sorts = list.findViewById(R.id.sort_recycler_view);
        row(sorts, list.getString(R.string.str_sort_score)).performClick();
        Waits.until(() -> pages().size() == 2, 8000);
        assertTrue(pages().get(1).contains("sort=score"));

        Waits.until(() -> row(dramas, "神醫下山") != null, 8000);
        row(dramas, "神醫下山").performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("dj3005", player.getStringExtra("video_id"));
    }

    @Test
    public void aTagChipListsTheDramasOfThatTag() {
        VideoCategoryActivity list = openChip("熱血");
        Waits.until(() -> row(list.findViewById(R.id.recycler_view), "龍城少帥") != null, 8000);
        assertEquals(1, Backend.calls("/playlet/tags/").size());
        assertTrue(pages().isEmpty());
    }

    /** The drama filters of the category screen (its side item 6), then the chip with this name. */
    static VideoCategoryActivity openChip(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.idle(100);
        main.findViewById(R.id.leibie).performClick();
        LeiBieActivity categories = follow(LeiBieActivity.class);
        RecyclerView left = shown(categories.getWindow().getDecorView(), R.id.leibieleft);
        Waits.until(() -> left.findViewHolderForAdapterPosition(6) != null, 8000);
        left.findViewHolderForAdapterPosition(6).itemView.performClick();
        RecyclerView chips = shown(categories.getWindow().getDecorView(), R.id.leibieList);
        Waits.until(() -> row(chips, name) != null, 8000);
        row(chips, name).performClick();
        return follow(VideoCategoryActivity.class);
    }

    /** The list pages asked of /playlet/classify/{id}. */
    static java.util.List<String> pages() {
        java.util.List<String> pages = new java.util.ArrayList<>(Backend.calls("/playlet/classify/"));
        pages.removeIf(call -> call.contains("/playlet/classify/list"));
        return pages;
    }

    static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The visible view with this id (pages of a pager share their ids). */
    static <T extends View> T shown(View root, int id) {
        return find(root, id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        if (view.getId() == id && view.isShown()) return (T) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list whose name (or own text) is the given text, else null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View name = row.findViewById(R.id.name);
            TextView label = name instanceof TextView ? (TextView) name : row instanceof TextView ? (TextView) row : null;
            if (label != null && text.contentEquals(label.getText())) return name != null ? row : label;
        }
        return null;
    }
}
