package com.zalratec.belrirel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.SleephelpActivity;
import com.zalratec.belrirel.widget.load.LoadingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class SleepAidTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void sleepButtonShowsTheThreeCollectionsAndOpensABook() {
        Screens.main().findViewById(R.id.sleepbook).performClick();
        SleephelpActivity sleep = Screens.follow(SleephelpActivity.class);
        Screens.rows(sleep.findViewById(R.id.sleephelper1));
        Screens.rows(sleep.findViewById(R.id.sleephelper2));
        View book = Screens.rows(sleep.findViewById(R.id.sleephelper3)).get(0);
        assertEquals(1, Backend.calls("/hotrec/sleep").size());

        book.performClick();
        Intent detail = Screens.started(BookInfoActivity.class);
        assertEquals(Screens.text(book, R.id.ivName), detail.getStringExtra("NAME"));
    }

    @Test
    public void reopenedInQuickSuccessionTheAppAnswersItselfWithNoListsAndShowsTheEmptyState() {
        int opened = 0;
        LoadingView loading;
        do {
            SleephelpActivity sleep = Robolectric.buildActivity(SleephelpActivity.class).setup().get();
            loading = sleep.findViewById(R.id.loading);
            LoadingView shown = loading;
            Waits.until(() -> sleep.adapter1.items != null || shown.state == LoadingView.STATE_EMPTY, 5000);
            opened++;
        } while (loading.state != LoadingView.STATE_EMPTY && opened < 5);

        assertTrue(loading.emptyView.isShown());
        assertTrue(Backend.calls("/hotrec/sleep").size() < opened);
    }
}
