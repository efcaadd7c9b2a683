package com.zalratec.belrirel.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.callback.MediaBtReceiver;
import com.zalratec.belrirel.hearing.HearService;
import com.zalratec.belrirel.hearing.PlayerDialog;
import com.zalratec.belrirel.hearing.TtsPlaybackManager;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.reader.BookDao;
import app.reader.ChapterCache;

@RunWith(AppRunner.class)
public class ListenTest {
    private final Hear hear = new Hear();

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @After
    public void tearDown() {
        hear.end();
    }

    @Test
    public void listenOnTheDetailPageReadsSentenceBySentenceIntoTheNextChapterUntilTheNotificationPausesAndExits() throws Exception {
        Hear.openDetail("bk1001").findViewById(R.id.hear).performClick();
        PlayerDialog player = (PlayerDialog) ShadowDialog.getLatestDialog();
        HearManager state = HearManager.getInstance();
        hear.until(() -> !state.isPause, 8000);
        TextView chapter = player.findViewById(R.id.bookTitleTts);
        TextView sentence = player.findViewById(R.id.textCurrentChar);
        assertTrue(chapter.getText().toString().startsWith("第一章"));
        hear.play(3000);
        String earlier = sentence.getText().toString();
        hear.play(3000);
        assertNotEquals(earlier, sentence.getText().toString());

        hear.until(() -> ChapterCache.hasChapterCache(state.getHearBean().getLoadByChapterList().get(1)), 8000);
        hear.play(120_000);
        assertTrue(chapter.getText().toString().startsWith("第二章"));
        assertEquals(1, state.getHearBean().getBook().currChar);

        HearService service = hear.service();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("playnow", shown.getChannelId());
        button("nof_pause").send();
        hear.play(1000);
        assertTrue(state.isPause);
        button("nof_pause").send();
        hear.play(1000);
        assertFalse(state.isPause);
        button("nof_exit").send();
        hear.play(1000);
        assertTrue(state.isPause);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theFirstListenOfAFinishedBookStartsAtTheBeginningOfItsFirstChapter() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Hear.openDetail("bk1004").findViewById(R.id.hear).performClick();
        PlayerDialog player = (PlayerDialog) ShadowDialog.getLatestDialog();
        HearManager state = HearManager.getInstance();
        hear.until(() -> !state.isPause, 8000);
        hear.play(5000);
        // Five seconds in, reading is still near the start of the first chapter (it holds about 260 characters).
        assertTrue(((TextView) player.findViewById(R.id.bookTitleTts)).getText().toString().startsWith("第一章"));
        assertTrue(TtsPlaybackManager.getInstance().getSpeakStart() < 100);
        assertEquals(0, state.getHearBean().getBook().currChar);
    }

    @Test
    public void anEmptyLastChapterEndsTheBook() {
        Hear.openDetail("bk1005").findViewById(R.id.hear).performClick();
        PlayerDialog player = (PlayerDialog) ShadowDialog.getLatestDialog();
        HearManager state = HearManager.getInstance();
        hear.until(() -> !state.isPause, 8000);
        TtsPlaybackManager engines = TtsPlaybackManager.getInstance();
        player.findViewById(R.id.textPlayNext).performClick();
        hear.until(() -> engines.getChapterText().contains("第二章") && !state.isPause, 8000);
        player.findViewById(R.id.textPlayNext).performClick();
        hear.until(() -> engines.getChapterText().contains("第三章") && !state.isPause, 8000);
        hear.play(300_000);
        assertTrue(state.getBookReadFinish());
        assertTrue(state.isPause);
        assertEquals(2, state.getHearBean().getBook().currChar);
        assertEquals(player.getContext().getString(R.string.novel_end), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterARestartTheMiniPlayerResumesWhereListeningStoppedAndTheHeadsetButtonPausesAndResumes() {
        Hear.openDetail("bk1001").findViewById(R.id.hear).performClick();
        PlayerDialog player = (PlayerDialog) ShadowDialog.getLatestDialog();
        hear.until(() -> !HearManager.getInstance().isPause, 8000);
        hear.play(15_000);
        player.findViewById(R.id.textPlayStatus).performClick();
        hear.until(() -> HearManager.getInstance().isPause, 3000);
        int stoppedAt = HearManager.getInstance().getHearBean().getBook().hearPos;
        assertTrue(stoppedAt > 0);
        Waits.until(() -> BookDao.findById("bk1001").hearPos == stoppedAt, 3000);

        hear.newProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.playImage).performClick();
        HearManager state = HearManager.getInstance();
        hear.until(() -> !state.isPause, 8000);
        assertEquals(stoppedAt, TtsPlaybackManager.getInstance().getAarEngine().getRangeStart());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.playIcon).getVisibility());

        headsetButton();
        assertTrue(state.isPause);
        assertEquals(View.VISIBLE, main.findViewById(R.id.playIcon).getVisibility());
        headsetButton();
        assertFalse(state.isPause);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.playIcon).getVisibility());
    }

    @Test
    public void aPauseRightAfterReopeningFromTheMiniPlayerHoldsUntilPlayIsTapped() {
        Hear.openDetail("bk1001").findViewById(R.id.hear).performClick();
        HearManager state = HearManager.getInstance();
        hear.until(() -> !state.isPause, 8000);
        hear.play(5000);
        ShadowDialog.getLatestDialog().dismiss();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.playImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        hear.deliver();
        PlayerDialog player = (PlayerDialog) ShadowDialog.getLatestDialog();
        player.findViewById(R.id.textPlayStatus).performClick();
        hear.play(3000);
        assertTrue(state.isPause);
        int pausedAt = TtsPlaybackManager.getInstance().getSpeakStart();
        hear.play(5000);
        assertTrue(state.isPause);
        assertEquals(pausedAt, TtsPlaybackManager.getInstance().getSpeakStart());

        player.findViewById(R.id.textPlayStatus).performClick();
        hear.play(5000);
        assertFalse(state.isPause);
        assertTrue(TtsPlaybackManager.getInstance().getSpeakStart() > pausedAt);
    }

    private void headsetButton() {
        Intent press = new Intent(Intent.ACTION_MEDIA_BUTTON).setClass(RuntimeEnvironment.getApplication(), MediaBtReceiver.class)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
        RuntimeEnvironment.getApplication().sendBroadcast(press);
        hear.play(1000);
    }

    /** What the notification's button sends. */
    private static PendingIntent button(String action) {
        return PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent(action),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    }
}
