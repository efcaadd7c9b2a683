package com.zalratec.belrirel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.LeiBieActivity;
import com.zalratec.belrirel.ui.activity.LeiBieBookActivity;
import com.zalratec.belrirel.widget.tags.TagsLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

@RunWith(AppRunner.class)
public class CategoryTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void categoryTileFromTheHomeTabListsThatCategorysBooks() {
        LeiBieBookActivity list = openFirstCategory();
        String category = ((TextView) list.findViewById(R.id.title)).getText().toString();
        View book = Screens.rows(list.findViewById(R.id.recyclerBooks)).get(0);
        assertTrue(Screens.called("/bycate/list", "major=" + Screens.encode(category) + "&"));

        book.performClick();
        Intent detail = Screens.started(BookInfoActivity.class);
        assertEquals(Screens.text(book, R.id.name), detail.getStringExtra("NAME"));
    }

    @Test
    public void sortAndSubcategoryTagsReloadTheListFromTheStart() {
        LeiBieBookActivity list = openFirstCategory();
        settled(list);
        TagsLayout sorts = list.findViewById(R.id.tagsTop);
        TagsLayout subs = list.findViewById(R.id.tagsBottom);
        assertEquals(list.getString(R.string.tagsall), subs.tags.get(0));

        Screens.tap(sorts.getChildAt(2));
        Waits.until(() -> Screens.called("/bycate/list", "type=score&"), 5000);
        settled(list);
        Screens.tap(subs.getChildAt(1));
        String subcategory = Screens.encode((String) list.bottomTags.get(1));
        Waits.until(() -> Screens.called("/bycate/list", "type=score&", "minor=" + subcategory + "&", "start=0&"), 5000);
    }

    @Test
    public void pullUpAsksForTheBooksAfterThoseShownAndAnEmptyPageKeepsTheList() {
        LeiBieBookActivity list = openFirstCategory();
        RecyclerView books = list.findViewById(R.id.recyclerBooks);
        settled(list);
        int shown = Screens.rows(books).size();

        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        Waits.until(() -> Screens.called("/bycate/list", "start=" + shown + "&"), 5000);
        Waits.idle(500);
        assertEquals(shown, books.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, books.getVisibility());
    }

    /**
     * Waits until the screen's book requests are answered (the tag bar may ask again once it is filled): the
     * presenter drops requests made before that.
     */
    static void settled(LeiBieBookActivity list) {
        Screens.rows(list.findViewById(R.id.recyclerBooks));
        do {
            Waits.until(() -> !list.presenter.loading, 5000);
            Waits.idle(300);
        } while (list.presenter.loading);
    }

    static LeiBieBookActivity openFirstCategory() {
        Screens.main().findViewById(R.id.leibie).performClick();
        LeiBieActivity categories = Screens.follow(LeiBieActivity.class);
        List<View> tiles = Screens.rows(categories.findViewById(R.id.leibieList));
        tiles.get(0).performClick();
        return Screens.follow(LeiBieBookActivity.class);
    }
}
