package com.zalratec.belrirel.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.page.TxtChapter;
import com.zalratec.belrirel.service.ReadForegroundService;
import com.zalratec.belrirel.shelf.ShelfTest;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.ReadCommendActivity;
import com.zalratec.belrirel.ui.activity.TingShuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.reader.BookDao;
import app.reader.ChapterCache;
import app.reader.ChapterPageLoader;

@RunWith(AppRunner.class)
public class ReaderTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void bookReadFromItsDetailPageTurnsToTheReadingEndPicks() {
        TingShuActivity reader = openFromDetail("bk1001").get();
        ChapterPageLoader pages = reader.readController;
        for (int chapter = 1; chapter < 4; chapter++) {
            turnPage(reader);
            assertEquals(chapter, pages.chapterIndex);
        }
        Notification reading = startedReadingService().getLastForegroundNotification();
        assertEquals("reading", reading.getChannelId());
        assertTrue((reading.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        turnPage(reader);
        Intent end = shadowOf(reader).getNextStartedActivity();
        assertEquals(ReadCommendActivity.class.getName(), end.getComponent().getClassName());
        ReadCommendActivity picks = Robolectric.buildActivity(ReadCommendActivity.class, end).setup().get();
        RecyclerView books = picks.findViewById(R.id.recyclerBooks);
        Waits.until(() -> books.getChildCount() > 0, 8000);
        assertEquals(1, Backend.calls("/hotrec/enpage").size());
    }

    @Test
    public void longChapterIsSplitIntoPagesAndALargerFontMakesMoreOfThem() {
        TingShuActivity reader = openFromDetail("bk1003").get();
        ChapterPageLoader pages = reader.readController;
        BookChapter first = (BookChapter) reader.chapters.get(0);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 80; i++) {
            text.append("第").append(i).append("段，山路很陡。\n");
        }
        ChapterCache.writeChapterContent(first.getBookId(), first.getHcd(), first.getDurChapterName(), text.toString());

        Dialog settings = openSettings(reader);
        settings.findViewById(R.id.delFont).performClick();
        Waits.until(() -> pages.getPageStatus() == TxtChapter.Status.FINISH, 5000);
        int smallFontPages = pages.currentHolder.page.pages.size();
        assertTrue(smallFontPages > 1);
        for (int i = 0; i < 5; i++) {
            settings.findViewById(R.id.addFont).performClick();
        }
        Waits.until(() -> pages.getPageStatus() == TxtChapter.Status.FINISH, 5000);
        assertTrue(pages.currentHolder.page.pages.size() > smallFontPages);

        settings.findViewById(R.id.close).performClick();
        turnPage(reader);
        assertEquals(0, pages.chapterIndex);
        assertEquals(1, pages.lineIndex);
    }

    @Test
    public void themeNightModeAndBrightnessApplyToThePage() {
        TingShuActivity reader = openFromDetail("bk1004").get();
        ChapterPageLoader pages = reader.readController;
        Dialog settings = openSettings(reader);
        int textColor = pages.textPaint.getColor();
        RecyclerView themes = settings.findViewById(R.id.bgList);
        themes.getChildAt(2).findViewById(R.id.backgroundItem).performClick();
        assertEquals(2, pages.readerConfig.themeIndex);
        assertNotEquals(textColor, pages.textPaint.getColor());
        assertEquals(pages.readerConfig.wordColor, pages.textPaint.getColor());

        SeekBar brightness = settings.findViewById(R.id.brightProgress);
        shadowOf(brightness).getOnSeekBarChangeListener().onProgressChanged(brightness, 30, true);
        assertEquals(0.3f, reader.getWindow().getAttributes().screenBrightness, 0.01f);

        reader.findViewById(R.id.modedaynight).performClick();
        assertEquals(0xFF666666, pages.textPaint.getColor());
    }

    @Test
    public void leavingOffersTheShelfAndTheShelfReopensTheBookWhereReadingStopped() {
        TingShuActivity reader = openFromDetail("bk1005").get();
        turnPage(reader);
        turnPage(reader);
        reader.findViewById(R.id.ivBack).performClick();
        Waits.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConform).performClick();
        Waits.until(() -> BookDao.isOnShelf("bk1005") && reader.isFinishing(), 5000);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.collect).performClick();
        RecyclerView shelf = main.findViewById(R.id.collectList);
        Waits.until(() -> ShelfTest.rowOf(shelf, "邊城守夜人") != null, 8000);
        ShelfTest.rowOf(shelf, "邊城守夜人").findViewById(R.id.readItem).performClick();
        TingShuActivity again = Robolectric.buildActivity(TingShuActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        Waits.until(() -> again.readController != null
                && again.readController.getPageStatus() == TxtChapter.Status.FINISH, 8000);
        assertEquals(2, again.readController.chapterIndex);
    }

    public static ActivityController<TingShuActivity> openFromDetail(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class)
                .putExtra("ID", bookId).putExtra("NAME", bookId).putExtra("from", "test");
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        Waits.until(() -> info.book != null, 8000);
        info.findViewById(R.id.startRead).performClick();
        Intent read = shadowOf(info).getNextStartedActivity();
        ActivityController<TingShuActivity> controller = Robolectric.buildActivity(TingShuActivity.class, read).setup().visible();
        TingShuActivity reader = controller.get();
        Waits.until(() -> reader.readController != null
                && reader.readController.getPageStatus() == TxtChapter.Status.FINISH, 8000);
        reader.findViewById(R.id.guideItem).performClick();
        return controller;
    }

    /** A tap on the right edge of the page, as a reader turns forward. */
    public static void turnPage(TingShuActivity reader) {
        View page = reader.findViewById(R.id.contentPage);
        long now = SystemClock.uptimeMillis();
        float x = page.getWidth() * 0.9f;
        float y = page.getHeight() * 0.5f;
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Waits.idle(300);
        Waits.until(() -> reader.readController.getPageStatus() == TxtChapter.Status.FINISH, 5000);
    }

    /** A tap in the middle shows the menu; its "settings" opens the panel. */
    static Dialog openSettings(TingShuActivity reader) {
        View page = reader.findViewById(R.id.contentPage);
        long now = SystemClock.uptimeMillis();
        float x = page.getWidth() * 0.5f;
        float y = page.getHeight() * 0.5f;
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Waits.idle(300);
        reader.findViewById(R.id.hearSetting).performClick();
        Waits.idle(300);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        return settings;
    }

    static org.robolectric.shadows.ShadowService startedReadingService() {
        Intent started;
        Intent reading = null;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent() != null && ReadForegroundService.class.getName().equals(started.getComponent().getClassName())) {
                reading = started;
            }
        }
        assertNotNull(reading);
        ReadForegroundService service = Robolectric.buildService(ReadForegroundService.class, reading).create().startCommand(0, 1).get();
        return shadowOf(service);
    }
}
