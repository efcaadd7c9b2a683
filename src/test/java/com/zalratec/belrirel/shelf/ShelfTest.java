package com.zalratec.belrirel.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.ManageManageActivity;
import com.zalratec.belrirel.ui.fragment.IHearFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.reader.BookDao;

@RunWith(AppRunner.class)
public class ShelfTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void bookAddedOnItsDetailPageIsShelvedAndMarkedAfterAnUpdate() {
        BookInfoActivity info = openDetail("bk1001");
        RecyclerView related = info.findViewById(R.id.recommend_recyclerview);
        Waits.until(() -> related.getChildCount() > 0, 5000);
        assertTrue(((TextView) info.findViewById(R.id.tvUpdate)).getText().toString().contains("竹林"));
        assertEquals(5, ((ViewGroup) info.findViewById(R.id.tags)).getChildCount());
        TextView add = info.findViewById(R.id.addtocollect);
        add.performClick();
        assertEquals(info.getString(R.string.collected), add.getText().toString());
        Waits.until(() -> Backend.calls("/cloud/markup").size() == 1, 5000);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.collect).performClick();
        RecyclerView list = main.findViewById(R.id.collectList);
        Waits.until(() -> rowOf(list, "青嵐劍錄") != null, 8000);
        Waits.idle(1500);
        assertEquals(View.INVISIBLE, rowOf(list, "青嵐劍錄").findViewById(R.id.update).getVisibility());
        int newUserPicks = Backend.calls("/hotrec/newuser").size();
        assertTrue(newUserPicks > 0);

        Backend.bumpBook("bk1001");
        IHearFragment shelf = (IHearFragment) FragmentManager.findFragment(list).getParentFragment();
        shelf.getView().findViewById(R.id.more).performClick();
        shelf.popupWindow.getContentView().findViewById(R.id.tvUpdateCollect).performClick();
        Waits.until(() -> rowOf(list, "青嵐劍錄").findViewById(R.id.update).getVisibility() == View.VISIBLE, 8000);
        assertEquals(newUserPicks, Backend.calls("/hotrec/newuser").size());
        assertFalse(Backend.calls("/cloud/checknew-4").isEmpty());
    }

    @Test
    public void secondTapOnTheDetailPageTakesTheBookOffTheShelf() {
        BookInfoActivity info = openDetail("bk1002");
        TextView add = info.findViewById(R.id.addtocollect);
        add.performClick();
        Waits.idle(100);
        add.performClick();
        assertEquals(info.getString(R.string.addcollect), add.getText().toString());
        assertFalse(BookDao.isOnShelf("bk1002"));
        Waits.until(() -> Backend.calls("/cloud/markup").size() == 2, 5000);
        assertTrue(Backend.callsJson().contains("\\\"type\\\":1"));
    }

    @Test
    public void addingStopsAtSixHundredShelvedBooks() {
        List<HearBook> full = new ArrayList<>();
        for (int i = 0; i < 600; i++) {
            HearBook book = new HearBook();
            book._id = "full" + i;
            full.add(book);
        }
        BookDao.saveAllToShelf(full);
        BookInfoActivity info = openDetail("bk1003");
        info.findViewById(R.id.addtocollect).performClick();
        assertEquals(info.getString(R.string.nomorehand), ShadowToast.getTextOfLatestToast());
        assertFalse(BookDao.isOnShelf("bk1003"));
        Waits.idle(300);
        assertTrue(Backend.calls("/cloud/markup").isEmpty());
    }

    @Test
    public void sortChoiceOrdersTheShelfByLatestUpdateInsteadOfLatestRead() {
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("RECOMMENDONCE", true);
        openDetail("bk1002").findViewById(R.id.addtocollect).performClick();
        Waits.idle(1100);
        openDetail("bk1006").findViewById(R.id.addtocollect).performClick();
        Waits.idle(100);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.collect).performClick();
        RecyclerView list = main.findViewById(R.id.collectList);
        Waits.until(() -> list.getChildCount() == 2, 8000);
        assertEquals("山居筆記", titleAt(list, 0));

        IHearFragment shelf = (IHearFragment) FragmentManager.findFragment(list).getParentFragment();
        shelf.getView().findViewById(R.id.more).performClick();
        shelf.popupWindow.getContentView().findViewById(R.id.tvSort).performClick();
        RecyclerView choices = shelf.checkListDialog.findViewById(R.id.recycler);
        Waits.idle(200);
        choices.getChildAt(0).performClick();
        Waits.until(() -> "霧港迷案".equals(titleAt(list, 0)), 5000);
    }

    @Test
    public void aShelvedBookWithoutAReadTimeIsListedWithTheOthers() {
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("RECOMMENDONCE", true);
        openDetail("bk1002").findViewById(R.id.addtocollect).performClick();
        openDetail("bk1006").findViewById(R.id.addtocollect).performClick();
        HearBook unread = BookDao.findById("bk1006");
        unread.readTime = null;
        BookDao.insertBook(unread);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.collect).performClick();
        RecyclerView list = main.findViewById(R.id.collectList);
        Waits.until(() -> list.getChildCount() == 2, 8000);
        assertEquals("山居筆記", titleAt(list, 1));
    }

    @Test
    public void manageScreenDeletesTheSelectedBooks() {
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("RECOMMENDONCE", true);
        openDetail("bk1004").findViewById(R.id.addtocollect).performClick();
        Waits.idle(100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.collect).performClick();
        RecyclerView list = main.findViewById(R.id.collectList);
        Waits.until(() -> list.getChildCount() == 1, 8000);
        IHearFragment shelf = (IHearFragment) FragmentManager.findFragment(list).getParentFragment();
        shelf.getView().findViewById(R.id.more).performClick();
        shelf.popupWindow.getContentView().findViewById(R.id.tvManage).performClick();
        Intent manage = shadowOf(main).getNextStartedActivity();
        ManageManageActivity screen = Robolectric.buildActivity(ManageManageActivity.class, manage).setup().get();
        RecyclerView books = screen.findViewById(R.id.collectList);
        Waits.until(() -> books.getChildCount() == 1, 5000);
        screen.findViewById(R.id.selectTv).performClick();
        Waits.idle(100);
        screen.findViewById(R.id.delete).performClick();
        Waits.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConform).performClick();
        Waits.until(() -> !BookDao.isOnShelf("bk1004"), 5000);
        Waits.until(() -> books.getAdapter().getItemCount() == 0, 5000);
    }

    static String titleAt(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        return row == null ? null : ((TextView) row.findViewById(R.id.name)).getText().toString();
    }

    public static BookInfoActivity openDetail(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class)
                .putExtra("ID", bookId).putExtra("NAME", bookId).putExtra("from", "test");
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        Waits.until(() -> info.book != null, 8000);
        return info;
    }

    public static View rowOf(RecyclerView list, String name) {
        return rowWith(list, R.id.name, name);
    }

    public static View rowWith(RecyclerView list, int titleId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(titleId);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
