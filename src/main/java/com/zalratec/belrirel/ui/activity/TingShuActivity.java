package com.zalratec.belrirel.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.CatlogAdapter;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.dialog.CacheCallback;
import com.zalratec.belrirel.dialog.CacheDialog;
import com.zalratec.belrirel.dialog.ConfirmDialog;
import com.zalratec.belrirel.dialog.DialogCallback;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.page.ContentPage;
import com.zalratec.belrirel.page.TxtChapter;
import com.zalratec.belrirel.page.setting.BottomSetting;
import com.zalratec.belrirel.page.setting.HalfSetting;
import com.zalratec.belrirel.page.setting.TingShuGuide;
import com.zalratec.belrirel.page.statusbar.ImpressiveStatus;
import com.zalratec.belrirel.service.ReadForegroundService;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.anim.HideBarsTask;
import app.belrirel.misc.BookPlayerPresenter;
import app.belrirel.misc.DownloadTask;
import app.reader.AppHelper;
import app.reader.Chapter;
import app.reader.ChapterPageLoader;
import app.reader.ReaderConfig;
import app.reader.ReaderTheme;
import app.reader.adsupport.AdCallbackHandler;
import contract.TingShuView;
import io.reactivex.disposables.CompositeDisposable;
import ui.listeners.ActionListener;

/**
 * 阅读页：章节目录在左侧抽屉，上下菜单盖在正文上，正文由 ChapterPageLoader 分页绘制。
 */
public class TingShuActivity extends BarActivity<BookPlayerPresenter> implements TingShuView, DialogCallback {
    /** 插页模式，0 表示不处理窗口边衬 */
    public static int zeroFlag = 0;
    /** 存活的阅读页个数 */
    public static int activeCount;

    @BindView(R.id.toolbars)
    AppBarLayout toolbars;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bgRead)
    View bgRead;
    @BindView(R.id.bottomSetting)
    BottomSetting bottomSetting;
    @BindView(R.id.tingShuGuide)
    TingShuGuide tingShuGuide;
    @BindView(R.id.contentPage)
    ContentPage contentPage;
    @BindView(R.id.attrsUI)
    FrameLayout attrsUI;
    @BindView(R.id.bgLayout)
    View bgLayout;
    @BindView(R.id.topbar)
    View topbar;
    @BindView(R.id.refreshChar)
    ImageView refreshChar;
    @BindView(butterknife.R.id.title)
    TextView tvTitle;
    @BindView(R.id.leftDrawer)
    DrawerLayout leftDrawer;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.toolbarRoot)
    Toolbar toolbarRoot;
    @BindView(R.id.banner)
    FrameLayout banner;
    @BindView(R.id.centerPopup)
    HalfSetting halfSetting;
    @BindView(R.id.content_loading)
    LoadingView contentLoading;

    public ChapterPageLoader readController;
    public ReaderConfig readSettings;
    public List chapters;
    public CatlogAdapter catalogAdapter;
    public LinearLayoutManager catalogLayoutManager;
    public boolean bookCollected;
    public boolean shelfChanged;
    public boolean readEndShown;
    public String from;

    /**
     * 书先按 id 暂存，presenter 在 handleIntent 里用 BKKEY 取回。
     */
    public static void start(Context context, HearBook book, String from) {
        if (context == null || book == null) {
            return;
        }
        AppHelper.getInstance().putBook(book._id, book);
        Intent intent = new Intent(context, TingShuActivity.class);
        intent.putExtra("BKKEY", book._id);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public static void startWithBook(Context context, HearBook book) {
        start(context, book, "player");
    }

    @OnClick({R.id.refreshChar, R.id.ivBack, R.id.ivBackRoot, R.id.ivFeedback})
    @SensorsDataInstrumented
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.refreshChar) {
            kotlin.collections.n_2.v("read_menu_click", "act", "refresh");
            if (readController != null) {
                readController.refreshChapters(true);
            }
        } else if (id == R.id.ivBack) {
            exitReader();
        } else if (id == R.id.ivBackRoot) {
            finish();
        } else if (id == R.id.ivFeedback) {
            HearBook book = ((BookPlayerPresenter) presenter).book;
            if (book != null) {
                String chapterId = "0";
                if (readController != null && chapters != null && readController.chapterIndex < chapters.size()) {
                    chapterId = ((BookChapter) chapters.get(readController.chapterIndex)).getRemoteId();
                }
                FeedbackReportActivity.start(this, book._id, chapterId, book.xsName);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tingshu;
    }

    @Override
    public BookPlayerPresenter createPresenter() {
        BookPlayerPresenter presenter = new BookPlayerPresenter(2);
        presenter.compositeDisposable = new CompositeDisposable();
        presenter.chapterListLoading = new AtomicBoolean(false);
        return presenter;
    }

    @Override
    public void initView() {
        activeCount++;
        from = getIntent().getStringExtra("from");
        readSettings = ReaderConfig.getInstance();
        loading.showLoading();
        toolbarRoot.setVisibility(View.VISIBLE);
        attrsUI.setVisibility(View.INVISIBLE);
        topbar.setVisibility(View.INVISIBLE);
        bottomSetting.setVisibility(View.INVISIBLE);
        halfSetting.setVisibility(View.GONE);
        applyBackground();

        leftDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        leftDrawer.addDrawerListener(new DrawerStateListener(this));
        RecyclerView catalogList = findViewById(R.id.catlogRecycler);
        catalogLayoutManager = new LinearLayoutManager(this);
        catalogList.setLayoutManager(catalogLayoutManager);
        catalogAdapter = new CatlogAdapter();
        catalogAdapter.activity = this;
        catalogAdapter.host = this;
        catalogAdapter.normalColor = getResources().getColor(R.color.color666666);
        catalogAdapter.selectedColor = getResources().getColor(R.color.colorF48273);
        catalogList.setAdapter(catalogAdapter);
        findViewById(R.id.catlogDown).setOnClickListener(v -> {
            showCacheDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        bottomSetting.setClick(this, new ActionListener(this, 0), this);
        tingShuGuide.setCallback(new ActivityCallbacks(this));
        // 引导只在第一次打开阅读页时出现
        boolean guided = ((android.content.SharedPreferences) PrefsHelper.getInstance(this).prefs).getBoolean("READGUIDESHOWN", false);
        tingShuGuide.setVisibility(guided ? View.GONE : View.VISIBLE);
        if (!guided) {
            PrefsHelper.getInstance(this).putBoolean("READGUIDESHOWN", true);
        }
        contentPage.setTouchListener(new TagSelectionListener(this));
        halfSetting.setClickContinue(new TingShuClickListener(this, 0));
        contentLoading.setOnClickListener(new TingShuClickListener(this, 1));
        bgLayout.setOnClickListener(v -> {
            onHelpMenuClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
    }

    @Override
    public void initData() {
        ((BookPlayerPresenter) presenter).handleIntent(getIntent());
        if (((BookPlayerPresenter) presenter).book == null) {
            showLoadError();
        }
    }

    /**
     * 全屏阅读时窗口重新得到焦点，系统栏会被还原，重新按菜单状态布置一次。
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().post(new ActivityActionRunnable(this, 2));
        }
    }

    @Override
    public void onDestroy() {
        activeCount--;
        releaseReader(false);
        ReadForegroundService.stop(this);
        super.onDestroy();
    }

    public List getChapters() {
        return presenter == null ? null : ((BookPlayerPresenter) presenter).chapters;
    }

    public List getChapterList() {
        return getChapters();
    }

    //----------------------------------------------presenter 回调------------------------------------------------

    @Override
    public void showBook(HearBook book) {
        if (book != null) {
            setTitleText(book.xsName);
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void onChapterCached() {
        if (readController != null) {
            readController.openChapter();
        }
    }

    /**
     * 目录到手后建立分页器；再次到来时只换书和目录。
     */
    public void onBookLoaded(HearBook book, List chapters) {
        if (book == null || chapters == null || chapters.isEmpty()) {
            showLoadErrorState();
            return;
        }
        this.chapters = chapters;
        ((BookPlayerPresenter) presenter).chapters = chapters;
        catalogAdapter.currentIndex = book.currChar;
        catalogAdapter.bindChapters(book, chapters);
        loading.showContent();
        toolbarRoot.setVisibility(View.GONE);
        if (readController == null) {
            readController = new ChapterPageLoader(this, contentPage, book);
        } else {
            readController.book = book;
            readController.openChapter();
        }
        ReadForegroundService.start(this, book, currentChapterName());
    }

    public void showLoadErrorState() {
        loading.showError();
        toolbarRoot.setVisibility(View.VISIBLE);
    }

    public void showLoadError() {
        ToastUtils.showToastRes(R.string.networkerror);
        showLoadErrorState();
    }

    //----------------------------------------------分页器回调------------------------------------------------

    public void onChapterOpened(Chapter chapter) {
        if (chapter.status == TxtChapter.Status.LOADING) {
            contentLoading.showLoading();
        } else {
            contentLoading.showContent();
        }
        catalogAdapter.currentIndex = chapter.index;
        catalogAdapter.notifyDataSetChanged();
    }

    public void onPageChanged() {
        HearBook book = ((BookPlayerPresenter) presenter).book;
        if (book != null && readController != null) {
            catalogAdapter.currentIndex = readController.chapterIndex;
            ReadForegroundService.start(this, book, currentChapterName());
        }
    }

    /**
     * 读完最后一页时打开读完推荐，每次打开阅读页只推荐一次。
     */
    public void onReadEnd() {
        if (readEndShown) {
            return;
        }
        readEndShown = true;
        HearBook book = ((BookPlayerPresenter) presenter).book;
        Intent intent = new Intent(this, ReadCommendActivity.class);
        intent.putExtra("TITLE_EXTRA", book == null ? "" : book.xsName);
        startActivity(intent);
    }

    public String currentChapterName() {
        if (readController == null || chapters == null || readController.chapterIndex >= chapters.size()) {
            return "";
        }
        return ((BookChapter) chapters.get(readController.chapterIndex)).getDurChapterName();
    }

    //----------------------------------------------菜单------------------------------------------------

    public void showMenu() {
        attrsUI.setVisibility(View.VISIBLE);
        topbar.setVisibility(View.VISIBLE);
        bottomSetting.setVisibility(View.VISIBLE);
        bottomSetting.updateDayNightIcon();
        Animation topIn = slide(-1f, 0f);
        topIn.setAnimationListener(new AnimationStateListener(this, 0));
        Animation bottomIn = slide(1f, 0f);
        bottomIn.setAnimationListener(new AnimationStateListener(this, 2));
        topbar.startAnimation(topIn);
        bottomSetting.startAnimation(bottomIn);
    }

    public void hideMenu() {
        Animation topOut = slide(0f, -1f);
        topOut.setAnimationListener(new AnimationStateListener(this, 1));
        Animation bottomOut = slide(0f, 1f);
        bottomOut.setAnimationListener(new AnimationStateListener(this, 3));
        topbar.startAnimation(topOut);
        bottomSetting.startAnimation(bottomOut);
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(200L);
        return animation;
    }

    public void onHelpMenuClick() {
        hideMenu();
    }

    /**
     * 菜单打开时显示系统栏，收起后按主题决定是否留着状态栏。
     */
    @Override
    public void setupBar() {
        if (barManager == null || bottomSetting == null) {
            return;
        }
        if (bottomSetting.getVisibility() == View.VISIBLE) {
            barManager.status = ImpressiveStatus.SHOWALL;
        } else if (readSettings != null && readSettings.statusBarVisible) {
            barManager.status = ImpressiveStatus.HIDENAVIGATION;
        } else {
            barManager.status = ImpressiveStatus.HIDEALL;
        }
        barManager.apply();
    }

    public void applyInsets() {
        ViewCompat.requestApplyInsets(topbar);
        ViewCompat.requestApplyInsets(bottomSetting);
    }

    public void openChapterList() {
        hideMenu();
        if (readController != null) {
            int index = readController.chapterIndex;
            catalogAdapter.currentIndex = index;
            catalogAdapter.notifyDataSetChanged();
            catalogLayoutManager.scrollToPositionWithOffset(index, 0);
        }
        leftDrawer.openDrawer(GravityCompat.START);
    }

    public void closeChapterDrawer() {
        leftDrawer.closeDrawer(GravityCompat.START);
    }

    /**
     * 目录里的下载：全部、从当前章起的 50 章、当前章到最后。
     */
    public void showCacheDialog() {
        BookPlayerPresenter bookPresenter = (BookPlayerPresenter) presenter;
        if (bookPresenter.book == null || chapters == null || chapters.isEmpty()) {
            return;
        }
        final int last = chapters.size() - 1;
        final int current = readController == null ? 0 : readController.chapterIndex;
        CacheDialog dialog = new CacheDialog(this);
        dialog.cacheEnabled = true;
        dialog.setCallback(new CacheCallback() {
            @Override
            public void last() {
                AsyncTask.execute(new DownloadTask(bookPresenter, current, last));
            }

            @Override
            public void onCacheAll() {
                AsyncTask.execute(new DownloadTask(bookPresenter, 0, last));
            }

            @Override
            public void onCacheFifty() {
                AsyncTask.execute(new DownloadTask(bookPresenter, current, Math.min(current + 49, last)));
            }
        });
        dialog.show();
    }

    //----------------------------------------------设置------------------------------------------------

    /** 字号、行距或粗细改了以后重新排版 */
    public void scheduleHideBars() {
        if (readController != null) {
            readController.refresh();
        }
    }

    public void applyTheme(int position, ReaderTheme item) {
        readSettings.setThemeIndex(position);
        readSettings.loadBackground();
        applyBackground();
        if (readController != null) {
            readController.initPaints();
            readController.refreshPage();
        }
    }

    public void toggleNightMode(boolean nightMode) {
        applyBackground();
        if (readController != null) {
            readController.initPaints();
            readController.refreshPage();
        }
    }

    public void applyBackground() {
        if (com.zalratec.belrirel.hearutil.SettingsPrefs.isNightMode()) {
            bgRead.setBackground(new ColorDrawable(0xFF141414));
        } else if (readSettings.useColorBackground || readSettings.backgroundBitmap == null) {
            bgRead.setBackground(readSettings.applyColorBackground(this, readSettings.backgroundColor));
        } else {
            bgRead.setBackground(new BitmapDrawable(getResources(), readSettings.backgroundBitmap));
        }
    }

    //----------------------------------------------退出------------------------------------------------

    public void updateBook(HearBook book) {
        if (readController != null && book != null) {
            readController.book = book;
            readController.saveProgress();
        }
    }

    /**
     * 没加入书架的书退出时问一次是否加入。
     */
    public void exitReader() {
        HearBook book = ((BookPlayerPresenter) presenter).book;
        if (book == null || bookCollected) {
            updateBook(book);
            finish();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.contentText.setText(R.string.collectdesc);
        dialog.confirmButton.setText(R.string.collectit);
        dialog.showTitle(R.string.collectbook);
        dialog.setCallback(new AdCallbackHandler(this));
        dialog.show();
    }

    /**
     * 停止分页器并记下进度；async 为 true 时放到后台线程做。
     */
    public void releaseReader(boolean async) {
        if (readController == null) {
            return;
        }
        HideBarsTask task = new HideBarsTask(this, 1);
        if (async) {
            AsyncTask.execute(task);
            return;
        }
        task.run();
        readController = null;
    }
}
