package com.zalratec.belrirel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.VideoRankAdapter;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.RankingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;


@RunWith(AppRunner.class)
public class RankingTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void rankTypesFromTheHomeTabLoadTheirBookListsAndTheDramaRank() {
        Screens.main().findViewById(R.id.ranking).performClick();
        RankingActivity ranking = Screens.follow(RankingActivity.class);
        RecyclerView types = ranking.findViewById(R.id.rankleft);
        RecyclerView list = ranking.findViewById(R.id.rankBookList);
        assertEquals(6, Screens.rows(types).size());
        View book = Screens.rows(list).get(0);
        assertTrue(Screens.called("/byrank/list", "rankid=hotplay&", "gender=0&"));

        Screens.rows(types).get(1).performClick();
        Waits.until(() -> Screens.called("/byrank/list", "rankid=hotscore&", "gender=0&"), 5000);
        Screens.rows(types).get(5).performClick();
        Waits.until(() -> list.getAdapter() instanceof VideoRankAdapter && list.getAdapter().getItemCount() > 0, 5000);
        assertTrue(Screens.called("/playlet/rank", "gender=male", "category=new"));

        Screens.rows(types).get(0).performClick();
        Waits.until(() -> !(list.getAdapter() instanceof VideoRankAdapter), 5000);
        Waits.idle(300);
        book = Screens.rows(list).get(0);
        book.performClick();
        Intent detail = Screens.started(BookInfoActivity.class);
        // The list shows the name in the chosen script; the detail page gets it as served.
        assertEquals(Screens.text(book, R.id.tvRankTitle), com.facebook.appevents.cloudbridge.c_2.g(detail.getStringExtra("NAME")));
    }
}
