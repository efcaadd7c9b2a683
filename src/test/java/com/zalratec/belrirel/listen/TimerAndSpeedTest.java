package com.zalratec.belrirel.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.hearing.PlayerDialog;
import com.zalratec.belrirel.hearing.TtsPlaybackManager;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
public class TimerAndSpeedTest {
    private final Hear hear = new Hear();
    private PlayerDialog player;
    private final HearManager state = HearManager.getInstance();

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @After
    public void tearDown() {
        hear.end();
    }

    private void listen(String bookId) {
        Hear.openDetail(bookId).findViewById(R.id.hear).performClick();
        player = (PlayerDialog) ShadowDialog.getLatestDialog();
        hear.until(() -> !state.isPause, 8000);
    }

    @Test
    public void aFifteenMinuteTimerCountsDownOnThePlayerAndPausesAtZero() {
        StringBuilder longChapter = new StringBuilder();
        for (int i = 0; i < 200; i++) longChapter.append("夜很深了，山风吹过竹林，沈砚仍在练剑。");
        Backend.admin("POST", "bump", "{\"id\":\"bk1001\",\"chapter\":{\"tit\":\"第五章 長夜\",\"text\":\"" + longChapter + "\"}}");
        listen("bk1001");
        player.findViewById(R.id.playTime).performClick();
        Hear.tapRow(4);
        TextView time = player.findViewById(R.id.timeText);
        hear.play(5000);
        assertEquals("14:55", time.getText().toString());
        assertEquals(4, prefs().getInt("TtsTimerSelectedIndex", -1));

        hear.play(890_000);
        assertFalse(state.isPause);
        hear.play(10_000);
        assertTrue(state.isPause);
        assertEquals(player.getContext().getString(R.string.playset1), time.getText().toString());
    }

    @Test
    public void endOfChapterPausesAtTheStartOfTheNextChapterAndTurnsTheChoiceOff() {
        listen("bk1002");
        TextView chapter = player.findViewById(R.id.bookTitleTts);
        assertTrue(chapter.getText().toString().startsWith("第一章"));
        player.findViewById(R.id.playTime).performClick();
        Hear.tapRow(1);
        hear.play(1000);
        TextView time = player.findViewById(R.id.timeText);
        assertEquals(player.getContext().getString(R.string.exghting), time.getText().toString());
        assertFalse(state.isPause);
        hear.play(120_000);
        assertTrue(state.isPause);
        HearBook book = state.getHearBean().getBook();
        assertEquals(1, book.currChar);
        assertEquals(0, book.hearPos);
        assertEquals(0, prefs().getInt("TtsTimerSelectedIndex", -1));
        assertEquals(player.getContext().getString(R.string.playset1), time.getText().toString());

        player.findViewById(R.id.textPlayStatus).performClick();
        hear.until(() -> !state.isPause, 8000);
        assertTrue(TtsPlaybackManager.getInstance().getChapterText().contains("第二章"));
        assertEquals(0, TtsPlaybackManager.getInstance().getAarEngine().getRangeStart());
    }

    @Test
    public void theFastestOfTheFifteenSpeedsReadsTwiceAsFastAndIsKept() {
        listen("bk1002");
        int normal = charsReadIn(10_000);
        player.findViewById(R.id.rl_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_fun_1).performClick();
        Hear.tapRow(14);
        hear.until(() -> !state.isPause, 3000);
        int fastest = charsReadIn(10_000);
        assertTrue(normal + " then " + fastest, fastest > normal * 1.7);
        assertEquals(14, prefs().getInt("SELECT_SPEED", -1));
        assertEquals("100", prefs().getString("PLAY_SPEED", ""));
    }

    private int charsReadIn(long ms) {
        int from = TtsPlaybackManager.getInstance().getSpeakStart();
        hear.play(ms);
        return TtsPlaybackManager.getInstance().getSpeakStart() - from;
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).prefs;
    }
}
