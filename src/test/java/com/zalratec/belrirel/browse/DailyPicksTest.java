package com.zalratec.belrirel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.DailyBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

@RunWith(AppRunner.class)
public class DailyPicksTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void homeRecommendButtonListsThePicksOfBothGendersAndOpensABook() {
        Screens.main().findViewById(R.id.diantai).performClick();
        DailyBookActivity daily = Screens.follow(DailyBookActivity.class);

        List<RecyclerView> pages = Screens.all(daily.findViewById(R.id.daiylPager), RecyclerView.class);
        assertEquals(2, pages.size());
        View first = Screens.rows(pages.get(0)).get(0);
        Screens.rows(pages.get(1));
        assertTrue(Screens.called("/hotrec/hotlist", "type=0") && Screens.called("/hotrec/hotlist", "type=1"));

        first.performClick();
        Intent detail = Screens.started(BookInfoActivity.class);
        assertEquals(Screens.text(first, R.id.name), detail.getStringExtra("NAME"));
        assertEquals("home_rec_list", detail.getStringExtra("from"));
    }
}
