/*
 * Runs the app's main screen: a ViewPager2 of pages switched only through a row of four tab items,
 * plus a floating play button whose round cover spins while audio plays. It registers with
 * EventBus in onCreate and unregisters in onDestroy, and reacts to player events by changing the
 * cover, the spin and the play dialog. onCreate also does startup work: copying files, creating
 * singletons, and showing the rating, update, old-app and download dialogs. Intent extras pick a
 * page or set pendingAutoPlay, which onResume acts on. The keep-screen-on flag follows whether
 * page 1 is current, and onPause clears it.
 */
package com.zalratec.belrirel.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.adapter.MainPageAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.config.ConfigData;
import com.zalratec.belrirel.beans.hear.HearBean;
import com.zalratec.belrirel.dialog.DownloadDialog;
import com.zalratec.belrirel.dialog.OldAppDialog;
import com.zalratec.belrirel.dialog.RatingCallback;
import com.zalratec.belrirel.dialog.RatingDialog;
import com.zalratec.belrirel.dialog.UpdateDialog;
import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.utils.PhoneStateUtil;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.FileUtils;
import com.zalratec.belrirel.utils.ThreadUtils;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.video.PlayletCache;
import com.zalratec.belrirel.video.PlayletFavoriteStore;
import com.zalratec.belrirel.video.PlayletPlaybackStore;
import com.zalratec.belrirel.widget.HomeTabItem;

import app.belrirel.misc.RemoteUpdatePresenter;
import app.belrirel.misc.ReferrerRunnable;
import app.belrirel.misc.RunnableTask;
import app.ui.listeners.CallbackDispatcher;
import listeners.DelayedTask;
import callbacks.BackPressedCallback;
import presenter.BasePresenter;
import events.ArrangeTypeChangedEvent;
import events.DownloadTabEvent;
import events.NightModeEvent;
import events.PlayerEvent;
import events.MainResumeEvent;
import ads.interstitial.InterstitialAdManager;
import player2.MusicPlayer;
import stats.StatsHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<BasePresenter> implements RatingCallback {

    /**
     * First page shown. initView selects it and also marks the home tab as selected, and home is
     * index 0 in the tab list, so the two agree only while this stays 0.
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.mainPager)
    ViewPager2 mainPager;
    @BindView(R.id.mainTab)
    LinearLayoutCompat mainTab;
    @BindView(androidx.appcompat.R.id.home)
    HomeTabItem home;


    @BindView(R.id.collect)
    HomeTabItem collect;
    @BindView(R.id.drama)
    HomeTabItem drama;
    @BindView(R.id.mine)
    HomeTabItem mine;
    @BindView(R.id.nav)
    View nav;
    @BindView(R.id.button_bg)
    View buttonBg;
    @BindView(R.id.mainCover)
    ImageView mainCover;
    @BindView(R.id.playIcon)
    ImageView playIcon;
    @BindView(R.id.playImage)
    RelativeLayout playButton;
    @BindView(R.id.modedaynight)
    ImageView nightView;
    @BindView(R.id.root)
    ConstraintLayout root;
    /**
     * Set only in handleIntentExtras for NOTIFICATION_TYPE 2, recording whether page 1 was current
     * at that moment.
     */
    public boolean isOnSecondTab;
    public boolean onVideoPage;
    public boolean mainTabReady = false;
    /**
     * Created lazily on the first playing state and then reused. A paused state cancels it and
     * resets the cover to 0 degrees.
     */
    public ObjectAnimator coverAnimator;
    /**
     * Assigned at the end of onCreate; onRatingDismiss requests the in-app review flow from it.
     */
    public ReviewManager reviewManager;

    /**
     * Built once and shown on every onCreate. updateCollect opens the play dialog for
     * "media_bt_change_no_service" only while this dialog exists and is not showing.
     */
    public UpdateDialog welcomeDialog;
    public OldAppDialog tipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Begins a fragment transaction and discards it; any exception from that is swallowed so
     * super.recreate() always runs.
     */
    @Override
    public void recreate() {
        try {
            getSupportFragmentManager().beginTransaction();
        } catch (Exception ignored) {
        }
        super.recreate();
    }

    @Override
    public BasePresenter createPresenter() {
        // The activity runs with no presenter.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        // An offscreen limit of 3 keeps pages up to three positions away alive, so from any of
        // four positions all the others stay created.
        MainPageAdapter mainPageAdapter = new MainPageAdapter(this);
        mainPager.setAdapter(mainPageAdapter);
        mainPager.setOffscreenPageLimit(3);
        mainPager.setCurrentItem(DEFAULT_INDEX);
        // Swiping is off, so the page changes only through the tab click listeners or
        // setCurrentItem calls made while handling intents.
        mainPager.setUserInputEnabled(false);
        // List order sets the page index: home 0, drama 1, collect 2, mine 3. Each click listener
        // gets its index i, and the page callback gets the same list, so reordering here remaps
        // tabs to pages.
        ArrayList<HomeTabItem> tabItemList = new ArrayList<>();
        tabItemList.add(home);
        tabItemList.add(drama);
        tabItemList.add(collect);
        tabItemList.add(mine);
        mainPager.registerOnPageChangeCallback(new MainPageChangeCallback(this, tabItemList));
        for (int i = 0; i < tabItemList.size(); i++) {
            HomeTabItem tabItem = tabItemList.get(i);
            tabItem.setOnClickListener(new MainTabClickListener(this, i));
        }
        // At this point the current item is DEFAULT_INDEX (0), so this clears the keep-screen-on
        // flag.
        setKeepScreenOn(mainPager.getCurrentItem() == 1);
        home.setSelected(true);
        refreshNightMode();
    }

    public void setKeepScreenOn(boolean keepOn) {
        if (keepOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void onLoadComplete() {
    }

    /**
     * Runs on the main thread via EventBus. Actions it does not list, and "book_changed" with an
     * empty cover URL, fall through and do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollect(PlayerEvent event) {
        switch (event.action) {
            case "book_changed":
                if (!TextUtils.isEmpty(event.coverUrl)) {
                    AppUtils.loadCircleImage(this, event.coverUrl, mainCover);
                    return;
                }
                break;
            case "pause_0817":
                // State 0 counts as paused, so updatePlayState(true) stops the spin and shows the
                // play icon; any other state starts the spin.
                boolean status = event.state == 0;
                updatePlayState(status);
                return;
            case "media_bt_change_no_service":
                if (welcomeDialog != null && !welcomeDialog.isShowing()) {
                    HearBean sharedHearBean = HearManager.getInstance().getHearBean();
                    if (sharedHearBean == null) {
                        ToastUtils.showToastRes(R.string.nobookselect);
                        return;
                    }
                    HearBook book = sharedHearBean.getBook();
                    PlayDialogHelper.getInstance().showPlayDialog(this, book, "home_menu", false);
                    return;
                }
                break;
        }
    }

    /**
     * true means paused. status is a boxed Boolean, so passing null throws on unboxing.
     */
    public void updatePlayState(Boolean status) {
        if (status) {
            if (null != coverAnimator) {
                coverAnimator.cancel();
            }
            // The rotation is reset after the cancel so a paused cover always rests upright.
            mainCover.setRotation(0f);
            playIcon.setVisibility(View.VISIBLE);
        } else {
            if (null == coverAnimator) {
                // One full turn per 15000 ms, which is 24 degrees per second, repeating without
                // end at linear speed.
                coverAnimator = ObjectAnimator.ofFloat(mainCover, View.ROTATION, 0f, 360f);
                coverAnimator.setDuration(15000);
                coverAnimator.setRepeatCount(ValueAnimator.INFINITE);
                coverAnimator.setRepeatMode(ValueAnimator.RESTART);
                coverAnimator.setInterpolator(new LinearInterpolator()); // Keep constant speed
            }
            // The isRunning check stops repeated playing events from restarting a spin already in
            // progress.
            if (coverAnimator != null && !coverAnimator.isRunning()) {
                float currentRotation = mainCover.getRotation();
                coverAnimator.cancel();
                // The range starts from the angle now shown, so a restart continues from there
                // instead of snapping. From 0 it runs 0 to 360; from 90 it runs 90 to 450.
                coverAnimator.setFloatValues(currentRotation, currentRotation + 360f);
                coverAnimator.start();
            }
            playIcon.setVisibility(View.INVISIBLE);

            // Each playing state also reloads the cover from the current book. getBook() is
            // assumed non-null here.
            HearBean sharedHearBean = HearManager.getInstance().getHearBean();
            if (sharedHearBean != null) {
                AppUtils.loadCircleImage(this, sharedHearBean.getBook().getXsCover(), mainCover);
            }
        }
    }

    public void refreshNightMode() {
        // Read fresh on each call. initView, onResume and the day/night click all call this, so
        // the view follows the stored setting.
        boolean nightMode = SettingsPrefs.isNightMode();
        // The overlay is shown in night mode and hidden otherwise. The flag drives the toggle image;
        // it is not a darkening layer.
        nightView.setVisibility(nightMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Created lazily with argument 2 and reused; refreshReadingStats calls refreshRemote on it
     * from onCreate, onNewIntent and onResume.
     */
    public RemoteUpdatePresenter statsHelper;

    /**
     * Set by NOTIFICATION_TYPE 2 in handleIntentExtras. onResume then dismisses the play dialog
     * and posts DelayedTask after 250 ms. handleIntentExtras runs in onCreate, before the first
     * onResume, so a launch intent is seen on that first resume.
     */
    public boolean pendingAutoPlay;

    public void refreshReadingStats() {
        if (statsHelper == null) {
            statsHelper = new RemoteUpdatePresenter(2);
        }
        statsHelper.refreshRemote();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        ViewCompat.setOnApplyWindowInsetsListener(root, new ActivityCallbacks(this));
        EventBus.getDefault().register(this);
        handleIntentExtras(getIntent());

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        // The raw display size is stored in static AppUtils fields for use elsewhere.
        AppUtils.screenWidth = metrics.widthPixels;
        AppUtils.screenHeight = metrics.heightPixels;
        View contentView = getWindow().findViewById(android.R.id.content);
        if (contentView != null) {
            int width = contentView.getWidth();   // 有效展示宽度，像素
            int height = contentView.getHeight(); // 有效展示高度
        }

        // 获取状态栏高度
        int statusBarHeight = 0;
        // Looked up by name in the android package; if the id is 0 the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        MusicPlayer musicPlayer = MusicPlayer.getInstance();
        Context applicationContext = getApplicationContext();
        // Only the first assignment sticks, and it stores the application context, which outlives
        // this activity.
        if (musicPlayer.extra == null) {
            musicPlayer.extra = applicationContext;
        }

        try {
            String bgmDir = FileUtils.BGM_DIR;
            // The zip is extracted into BGM_DIR only when the marker file under that directory is
            // missing. Any exception during the check or extraction is ignored and startup goes
            // on.
            if (!new File(bgmDir + "1690732800").exists()) {
                AppUtils.extractBgmZip(applicationContext, bgmDir);
            }
        } catch (Exception e) {
            e.getMessage();
        }

        refreshReadingStats();

        if (StatsHolder.instance == null) {
            // Double-checked creation under the class lock makes exactly one instance even if
            // several threads reach this point.
            synchronized (StatsHolder.class) {
                if (StatsHolder.instance == null) {
                    StatsHolder.instance = new StatsHolder(0);
                }
            }
        }


        // The rating dialog shows only when every gate passes. GP_RATE_SWITCH must be true
        // (default true), HASREATING false, and START_COUNT above 3. The sync config must be
        // absent or have v_code at most 521450. APPTIME must be at least 24 h (86,400,000 ms) ago,
        // and DATERATIING must be unset or at least 3 days (259,200,000 ms) old. Example:
        // START_COUNT 4, APPTIME two days ago and DATERATIING 0 shows the dialog.
        if (((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getBoolean("GP_RATE_SWITCH", true)
                && !((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getBoolean("HASREATING", false)) {
            int count = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getInt("START_COUNT", 0);
            if (((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getInt("START_COUNT", 0) > 3) {
                ConfigData syncConfig = SettingsPrefs.getSyncConfig();
                if (syncConfig == null || syncConfig.app_info.v_code <= 521450) {
                    long curTime = System.currentTimeMillis();
                    // A missing APPTIME defaults to now, so the difference is about 0 and the
                    // dialog is not shown.
                    long startTime = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getLong("APPTIME", System.currentTimeMillis());
                    if (curTime - startTime >= 24 * 60 * 60 * 1000) {
                        long last_rating_time = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getLong("DATERATIING", 0);
                        if (last_rating_time == 0 || System.currentTimeMillis() - last_rating_time >= 3 * 24 * 60 * 60 * 1000) {
                            // The timestamp is written before the dialog shows, so the next
                            // attempt waits 3 days however this one ends.
                            PrefsHelper.getInstance(TingShuApp.appContext).putLong("DATERATIING", System.currentTimeMillis());
                            RatingDialog callback = new RatingDialog(this);
                            callback.setCallback(MainActivity.this);
                            callback.show();
                            kotlin.collections.n_2.u("pop_good_show");
                        }
                    }
                }
            }
        }

        if (welcomeDialog == null) {
            UpdateDialog updateDialog = new UpdateDialog(MainActivity.this, 1);
            // The chained assignment sets both flags to FALSE.
            updateDialog.jumpFlag = updateDialog.downloadFlag = Boolean.FALSE;
            welcomeDialog = updateDialog;
        }
        welcomeDialog.show();

        if (tipDialog == null) {
            OldAppDialog oldAppDialog = new OldAppDialog(MainActivity.this);
            // Starts with an empty package selection.
            oldAppDialog.selectedPackage = "";
            tipDialog = oldAppDialog;
        }
        tipDialog.show();
        handleNotificationIntent(getIntent());

        ThreadUtils.executeOnPool(new ReferrerRunnable(2));

        // The play icon starts hidden; it reappears only on a paused state in updatePlayState.
        playIcon.setVisibility(View.INVISIBLE);


        // A non-empty stored value under this key is handed, with this activity, to RunnableTask
        // on the thread pool.
        String HearBook081501 = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getString("HearBook081501", "");
        if (!TextUtils.isEmpty(HearBook081501)) {
            ThreadUtils.executeOnPool(new RunnableTask(20, this, HearBook081501));
        }

        // The interstitial is loaded only after the stored init flag has been set to true.
        if (((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getBoolean("TradPlusInited", false)) {
            InterstitialAdManager.getInstance().loadInterstitial(this);
        }

        HearManager.getInstance();
        HearManager.loadBgMusic();
        new DownloadDialog(MainActivity.this, 0).show();
        PhoneStateUtil.registerMediaSession(this);

        reviewManager = ReviewManagerFactory.create(this);

        // The TTS timer index is reset only on a fresh start, not when the activity is rebuilt
        // from saved state.
        if (savedInstanceState == null) {
            SettingsPrefs.setTtsTimerSelectedIndex(0);
        }
    }

    @OnClick
    public void click(View v) {
        // Reached through the listeners attached in MainActivity_ViewBinding for the play button
        // and the day/night toggle.
        switch (v.getId()) {
            case R.id.playImage: {
                HearBean hearBean = HearManager.getInstance().getHearBean();
                if (hearBean == null) {
                    ToastUtils.showToastRes(R.string.nobookselect);
                } else {
                    HearBook book = hearBean.getBook();
                    PlayDialogHelper.getInstance().showPlayDialog(this, book, "home_menu", false);
                }
                kotlin.collections.n_2.u("home_click_audio");
                break;
            }
            case R.id.modedaynight: {
                boolean isNight = !SettingsPrefs.isNightMode();
                SettingsPrefs.setNightMode(isNight);
                refreshNightMode();
                // The event lets other subscribers apply the new mode after the setting and this
                // screen's overlay are updated.
                EventBus.getDefault().post(new NightModeEvent());
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The play dialog is dismissed before destruction so it is not left attached to the
        // finishing window.
        PlayDialogHelper.getInstance().dismissDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() still returns the intent that first started the
        // activity.
        super.onNewIntent(intent);
        if (intent != null) {
            int position = intent.getIntExtra("POSITION", -1);
            if (position != -1) {
                if (mainPager != null) {
                    mainPager.setCurrentItem(position, false);
                }
            }
        }
        handleIntentExtras(intent);
        handleNotificationIntent(intent);
        refreshReadingStats();
    }

    public void handleIntentExtras(Intent intent) {
        // -1 means the extra is absent. The caller must pass a non-null intent, because it is
        // dereferenced at once.
        int position = intent.getIntExtra("POSITION", -1);
        if (position != -1) {
            if (mainPager != null) {
                mainPager.setCurrentItem(position, false);
                PlayDialogHelper.getInstance().dismissDialog();
            }
        }
        int n = intent.getIntExtra("NOTIFICATION_TYPE", -1);
        if(n == 1) {
            if (mainPager != null) {
                // Type 1 opens page 2 (collect) with the default smooth scroll, unlike the
                // POSITION path. It posts DownloadTabEvent and returns, but only when the pager is
                // bound.
                mainPager.setCurrentItem(2);
                EventBus.getDefault().post(new DownloadTabEvent());
                PlayDialogHelper.getInstance().dismissDialog();
                return;
            }
        }

        if (n == 2) {
            // Type 2 posts ReferrerRunnable(1) after 300 ms and arms pendingAutoPlay for the next
            // onResume.
            ThreadUtils.postToMainDelayed(300, new ReferrerRunnable(1));
            pendingAutoPlay = true;
            isOnSecondTab = mainPager != null && mainPager.getCurrentItem() == 1;
        }
    }

    /**
     * Static, and null-safe on the intent. The two extras are checked separately, so one intent
     * can trigger both calls.
     */
    public static void handleNotificationIntent(Intent intent) {
        if (intent != null) {
            if (intent.getBooleanExtra("NOTIFICATION_FROM", false)) {
                kotlin.collections.n_2.v("notbar_audio_click", "act", "open");
            }
            if (intent.getBooleanExtra("NOTIFICATION_FROM_CHACHE", false)) {
                kotlin.collections.n_2.v("notbar_down_click", "act", "open");
            }
        }
    }

    @Override
    public void onRatingConfirm() {
        startActivity(new Intent(MainActivity.this, FeedbackNormaActivity.class));
    }

    @Override
    public void onRatingDismiss() {
        // The review flow's completion is handled by a CallbackDispatcher built with this activity
        // and 9.
        reviewManager.requestReviewFlow().addOnCompleteListener(new CallbackDispatcher(this, 9));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 keeps the screen on, the same rule used in initView; onPause clears the flag
        // again.
        boolean isMyListPage = mainPager.getCurrentItem() == 1;
        setKeepScreenOn(isMyListPage);
        AppUtils.launchCleanup();
        EventBus.getDefault().post(new ArrangeTypeChangedEvent());
        EventBus.getDefault().post(MainResumeEvent.instance);
        refreshNightMode();
        PlayletPlaybackStore.scheduleLoad();
        PlayletFavoriteStore.scheduleRemoteSync();
        // Start the flush task only once
        PlayletCache.INSTANCE.scheduleFlush();
        // The isFinishing check skips the delayed task when the activity is already closing.
        if (pendingAutoPlay && !isFinishing()) {
            PlayDialogHelper.getInstance().dismissDialog();
            ThreadUtils.postToMainDelayed(250, new DelayedTask(this, 7));
        }
        refreshReadingStats();
    }

    @Override
    public void onPause() {
        super.onPause();
        setKeepScreenOn(false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
