package com.zalratec.belrirel.browse;

import static org.junit.Assert.assertEquals;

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
import com.zalratec.belrirel.ui.activity.TagActivity;
import com.zalratec.belrirel.widget.tags.TagsLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class TagBooksTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void tagChipOfTheCategoryScreenListsTheBooksWithThatTag() {
        TagActivity tagBooks = openFirstTag();
        String tag = ((TextView) tagBooks.findViewById(butterknife.R.id.title)).getText().toString();
        View book = Screens.rows(tagBooks.findViewById(R.id.recyclerBooks)).get(0);
        Waits.until(() -> Screens.called("/bytag/list", "type=hotplay&", "tags=" + Screens.encode(tag) + "&", "start=0&"), 5000);

        book.performClick();
        Intent detail = Screens.started(BookInfoActivity.class);
        assertEquals(Screens.text(book, R.id.name), detail.getStringExtra("NAME"));
        assertEquals("tag_list", detail.getStringExtra("from"));
    }

    @Test
    public void sortChipReloadsFromTheStartAndPullUpAsksForTheNextBooks() {
        TagActivity tagBooks = openFirstTag();
        RecyclerView books = tagBooks.findViewById(R.id.recyclerBooks);
        Screens.rows(books);
        Waits.until(() -> !tagBooks.presenter.loading, 5000);

        Screens.tap(((TagsLayout) tagBooks.findViewById(R.id.tagsTop)).getChildAt(1));
        Waits.until(() -> Screens.called("/bytag/list", "type=score&", "start=0&") && !tagBooks.presenter.loading, 5000);
        int shown = books.getAdapter().getItemCount();
        ((SmartRefreshLayout) tagBooks.findViewById(R.id.refreshLayout)).autoLoadMore();
        Waits.until(() -> Screens.called("/bytag/list", "type=score&", "start=" + shown + "&"), 5000);
        Waits.idle(300);
        assertEquals(shown, books.getAdapter().getItemCount());
    }

    static TagActivity openFirstTag() {
        Screens.main().findViewById(R.id.leibie).performClick();
        LeiBieActivity categories = Screens.follow(LeiBieActivity.class);
        Screens.rows(categories.findViewById(R.id.leibieList));
        Screens.rows(categories.findViewById(R.id.leibieleft)).get(1).performClick();
        TagsLayout tags = categories.findViewById(R.id.tagList);
        Waits.until(() -> tags.isShown() && tags.getChildCount() > 0, 3000);
        Screens.tap(tags.getChildAt(0));
        return Screens.follow(TagActivity.class);
    }
}
