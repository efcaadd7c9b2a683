package com.zalratec.belrirel.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.page.TxtChapter;
import com.zalratec.belrirel.page.downchapter.DownloadChaService;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import app.reader.ChapterCache;

@RunWith(AppRunner.class)
public class DownloadTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void chaptersDownloadedFromTheReaderShowOnTheDownloadPageAndReadOffline() {
        TingShuActivity reader = ReaderTest.openFromDetail("bk2001").get();
        int chapters = reader.chapters.size();
        Waits.until(() -> cachedChapters("bk2001") == chapters, 8000);
        ChapterCache.deleteCache("bk2001");
        ServiceController<DownloadChaService> download = download(reader, R.id.tvCacheAll);

        // The service fetches on its one download thread; holding that thread keeps the download in progress.
        CountDownLatch held = new CountDownLatch(1);
        download.get().executor.execute(() -> awaitQuietly(held));
        download.startCommand(0, 1);
        Waits.until(() -> shadowOf(download.get()).getLastForegroundNotification().contentIntent != null, 5000);
        assertEquals(1002, shadowOf(download.get()).getLastForegroundNotificationId());

        // Its progress notification opens the shelf's download page, which asks the service for its list.
        Intent open = shadowOf(shadowOf(download.get()).getLastForegroundNotification().contentIntent).getSavedIntent();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, open).setup();
        MainActivity main = home.get();
        download.withIntent(startedService("DOWNING")).startCommand(0, 2);
        RecyclerView list = main.findViewById(R.id.downRecycler);
        Waits.until(() -> list.isShown() && list.getChildCount() == 1, 5000);
        assertEquals(reader.readController.book.xsName, ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvDownloadPg)).getText().toString().contains("0/" + chapters));

        held.countDown();
        Waits.until(() -> cachedChapters("bk2001") == chapters, 8000);
        Waits.until(() -> list.getAdapter().getItemCount() == 0, 5000);
        home.pause().resume();
        Waits.idle(300);
        Backend.reset();
        TingShuActivity offline = ReaderTest.openFromDetail("bk2001").get();
        assertEquals(TxtChapter.Status.FINISH, offline.readController.getPageStatus());
        assertTrue(Backend.calls("/text/bk2001").isEmpty());
    }

    @Test
    public void chaptersAlreadyCachedAreNotDownloadedAgain() {
        TingShuActivity reader = ReaderTest.openFromDetail("bk2002").get();
        int chapters = reader.chapters.size();
        Waits.until(() -> cachedChapters("bk2002") == chapters, 8000);
        Backend.reset();
        DownloadChaService service = download(reader, R.id.tvCacheAll).startCommand(0, 1).get();
        Waits.until(() -> shadowOf(service).isStoppedBySelf(), 5000);
        assertTrue(Backend.calls("/text/bk2002").isEmpty());
    }

    @Test
    public void theRestOfTheBookStartsAtTheChapterBeingRead() {
        TingShuActivity reader = ReaderTest.openFromDetail("bk2003").get();
        ReaderTest.turnPage(reader);
        ReaderTest.turnPage(reader);
        int chapters = reader.chapters.size();
        Waits.until(() -> cachedChapters("bk2003") == chapters, 8000);
        ChapterCache.deleteCache("bk2003");
        Backend.reset();
        DownloadChaService service = download(reader, R.id.cachelast).startCommand(0, 1).get();
        Waits.until(() -> cachedChapters("bk2003") == chapters - 2 && service.tasks.size() == 0, 8000);
        assertEquals(chapters - 2, Backend.calls("/text/bk2003").size());
    }

    /** The chapter list's download button, then a choice in its dialog; returns the service it starts. */
    static ServiceController<DownloadChaService> download(TingShuActivity reader, int choice) {
        reader.findViewById(R.id.catlogDown).performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        choices.findViewById(choice).performClick();
        return Robolectric.buildService(DownloadChaService.class, startedService("DOWNBEANADD")).create();
    }

    /** The newest intent the app started DownloadChaService with for the given action. */
    static Intent startedService(String action) {
        Intent found = null;
        for (int i = 0; i < 50 && found == null; i++) {
            Waits.idle(100);
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (action.equals(started.getAction())) {
                    found = started;
                }
            }
        }
        assertNotNull(found);
        return found;
    }

    static void awaitQuietly(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static int cachedChapters(String bookId) {
        String[] files = new File(FileUtils.CONTENT_PATH_DIR + bookId).list((dir, name) -> new File(dir, name).length() > 0);
        return files == null ? 0 : files.length;
    }
}
