package com.zalratec.belrirel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.SearchingActivity;
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(AppRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void homeSearchSuggestsWhileTypingAndFindsTheBook() {
        Screens.main().findViewById(R.id.search).performClick();
        SearchingActivity search = Screens.follow(SearchingActivity.class);
        Screens.rows(Screens.all(search.findViewById(R.id.pager), RecyclerView.class).get(0));
        assertTrue(Screens.called("/hotrec/searchkw", "type=0"));

        ((EditText) search.findViewById(R.id.etSearching)).setText("月光");
        View suggestion = Screens.rows(search.findViewById(R.id.autoMind)).get(0);
        assertTrue(Screens.text(suggestion, R.id.tvAutoMind).startsWith("月光"));
        suggestion.performClick();

        View book = Screens.rows(search.findViewById(R.id.searchBooks)).get(0);
        assertTrue(Screens.text(book, R.id.ivName).startsWith("月光"));
        book.performClick();
        Intent detail = Screens.started(BookInfoActivity.class);
        assertTrue(detail.getStringExtra("NAME").startsWith("月光"));
    }

    @Test
    public void aDramaTitleFindsNoBookButTheDramaSwitchFindsTheDrama() {
        SearchingActivity search = open(0);
        type(search, "神医");
        search.findViewById(R.id.ivSearching).performClick();
        View empty = search.findViewById(R.id.resultEmptyLayout);
        Waits.until(empty::isShown, 5000);
        assertEquals(search.getString(R.string.nofindbook), ((TextView) search.findViewById(R.id.resultEmptyText)).getText().toString());

        search.findViewById(R.id.resultSecondary).performClick();
        View drama = Screens.rows(search.findViewById(R.id.searchBooks)).get(0);
        assertTrue(Screens.called("/playlet/search-video", "page=1&"));
        // One page of dramas is all there is, so pulling up stays off.
        assertFalse(((SmartRefreshLayout) search.findViewById(R.id.smart_refresh)).autoLoadMore());
        drama.performClick();
        Screens.started(VideoDetailActivity.class);
    }

    @Test
    public void aHotWordOfTheDramaTabSearchesDramas() {
        SearchingActivity search = open(0);
        RecyclerView dramaWords = Screens.all(search.findViewById(R.id.pager), RecyclerView.class).get(1);
        View word = Screens.rows(dramaWords).get(0);
        word.performClick();

        Screens.rows(search.findViewById(R.id.searchBooks));
        assertTrue(((android.widget.RadioButton) search.findViewById(R.id.resultSecondary)).isChecked());
        assertTrue(Screens.called("/playlet/search-video", "page=1&"));
        assertTrue(Backend.calls("/search/result").isEmpty());
    }

    @Test
    public void openedFromTheDramaFeedItSuggestsDramas() {
        SearchingActivity search = open(1);
        ((EditText) search.findViewById(R.id.etSearching)).setText("神医");
        View suggestion = Screens.rows(search.findViewById(R.id.autoMind)).get(0);
        assertTrue(Screens.called("/playlet/search-video/suggest"));
        assertTrue(Backend.calls("/search/mind").isEmpty());
        assertFalse(Screens.text(suggestion, R.id.tvAutoMind).isEmpty());
    }

    @Test
    public void blankSearchSendsNothingAndClearingTheBoxBringsBackTheHotWords() {
        SearchingActivity search = open(0);
        type(search, "  ");
        search.findViewById(R.id.ivSearching).performClick();
        Waits.idle(300);
        assertTrue(Backend.calls("/search/result").isEmpty());

        type(search, "月光");
        Screens.rows(search.findViewById(R.id.autoMind));
        search.findViewById(R.id.clear).performClick();
        assertTrue(search.findViewById(R.id.hotContainer).isShown());
        assertFalse(search.findViewById(R.id.autoMind).isShown());
    }

    @Test
    public void theSameSearchRepeatedQuicklyIsAnsweredWithoutTheServer() {
        SearchingActivity search = open(0);
        type(search, "咖啡");
        for (int i = 1; i <= 3; i++) {
            search.findViewById(R.id.ivSearching).performClick();
            int sent = i;
            Waits.until(() -> Backend.calls("/search/result").size() == sent, 5000);
            Waits.idle(100);
        }
        search.findViewById(R.id.ivSearching).performClick();
        Waits.until(() -> "请求过于频繁，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(3, Backend.calls("/search/result").size());
    }

    static SearchingActivity open(int business) {
        Intent intent = new Intent().putExtra("extra_entry_business", business).putExtra("extra_novel_gender", 0);
        SearchingActivity search = Robolectric.buildActivity(SearchingActivity.class, intent).setup().get();
        Waits.idle(100);
        return search;
    }

    static void type(SearchingActivity search, String text) {
        ((EditText) search.findViewById(R.id.etSearching)).setText(text);
        Waits.idle(300);
    }
}
