/*
 * Runs app start. On a first launch it shows a guide where the user picks gender and script, then
 * taps start. On later launches it may hand a push-message intent off and close, or it counts
 * starts, schedules favourite sync and reports the previous day's audio time. Values written
 * through PrefsHelper and read through SettingsPrefs act as shared state: STARTAPPFIRST, SEXMAN,
 * FIRSTSTART, START_COUNT and APPTIME, plus the sync status string. loadStartupData fires the
 * startup requests both on first launch and on a later launch where this activity is the task
 * root. The start button compares a stored device id with the current one to decide whether to
 * open MainActivity directly or load that other device's data first.
 */
package com.zalratec.belrirel.ui.activity;

import app.belrirel.misc.RemoteUpdatePresenter;
import app.belrirel.misc.ResponseObserver;
import app.belrirel.misc.ResultObserver;

import mvp.BasePresenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import uikit.DelayedAction;

import ads.interstitial.InterstitialAdManager;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.TTSTime;
import com.zalratec.belrirel.beans.config.RegistRoot;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.fcm.PushMessage;
import com.zalratec.belrirel.fcm.PushMessageParser;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.hearutil.LocaleHelper;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.hearutil.LocalData;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.net.HttpManagetHelper;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.DateUtils;
import com.zalratec.belrirel.utils.ThreadUtils;
import com.zalratec.belrirel.video.PlayletFavoriteStore;
import com.zalratec.belrirel.widget.SplashItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import pushfactory.PushMessageFactory;
import app.ranges.ScoreFormatter;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import source.SourceReader;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class SplashActivity extends BaseActivity<RemoteUpdatePresenter> {

    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.splashGuide)
    RelativeLayout splashGuide;
    @BindView(R.id.policy)
    TextView policy;
    @BindView(R.id.tvSexBoy)
    SplashItem tvSexBoy;
    @BindView(R.id.tvSexGirl)
    SplashItem tvSexGirl;
    @BindView(R.id.tvTW)
    TextView tvTW;
    @BindView(R.id.tvCn)
    TextView tvCn;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @OnClick({R.id.policy, R.id.tvSexBoy, R.id.tvSexGirl, R.id.tvTW, R.id.tvCn, R.id.startApp})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.startApp:
                // 用户在启动引导页点击"开始体验"按钮
                kotlin.collections.n_2.u("first_open_start");
                PrefsHelper.get(TingShuApp.instance).putBoolean("STARTAPPFIRST",
                        false);
                InterstitialAdManager.getInstance().showInterstitial(this, "mob_insert_back_show",true, null);

                // The sync status picks the route. A value of "-1" goes straight to main. An empty
                // string falls back to a device id taken from SourceReader.read. An id that is
                // empty or equals the current device id also goes straight to main. Any other id
                // is loaded first, for example stored "abc" against current "xyz" calls
                // loadAnother("abc"). syncStatusStr must be non-null here because equals and
                // isEmpty are called on it.
                String syncStatusStr = SettingsPrefs.getSyncStatus();
                if (syncStatusStr.equals("-1")) {
                    PlayletFavoriteStore.INSTANCE.scheduleSyncIfNeeded();
                    goToMain();
                } else {
                    String lastDeviceId = syncStatusStr.isEmpty() ? AppUtils.extractDeviceId(SourceReader.read(this)) : syncStatusStr;

                    if (lastDeviceId.isEmpty()) {
                        PlayletFavoriteStore.INSTANCE.scheduleSyncIfNeeded();
                        goToMain();
                    } else if (lastDeviceId.equals(HttpManagetHelper.getDeviceID())) {
                        PlayletFavoriteStore.INSTANCE.scheduleSyncIfNeeded();
                        goToMain();
                    } else {
                        // This branch does not call goToMain itself. The request runs on IO, its
                        // result is mapped with the stored id captured, and it is then observed on
                        // the main thread by a ResultObserver with code 1.
                        HttpManager.getInstance()
                                .loadAnother(lastDeviceId)
                                .subscribeOn(Schedulers.io())
                                .map(new androidx.constraintlayout.core.state.a_2(lastDeviceId, 1))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(this, 1));
                    }
                }
                break;
            case R.id.tvSexBoy:
                kotlin.collections.n_2.v("first_open_click", "act", "M");
                //男生
                PrefsHelper.get(TingShuApp.instance).putBoolean("SEXMAN", true);
                // The choice is saved at once, and both items are toggled so exactly one shows as
                // selected. The girl case below mirrors this.
                tvSexBoy.setItemSelected(true);
                tvSexGirl.setItemSelected(false);
                break;
            case R.id.tvSexGirl:
                kotlin.collections.n_2.v("first_open_click", "act", "F");
                //女生
                PrefsHelper.get(TingShuApp.instance).putBoolean("SEXMAN", false);

                tvSexGirl.setItemSelected(true);
                tvSexBoy.setItemSelected(false);
                break;
            case R.id.policy:
                kotlin.collections.n_2.v("first_open_click", "act", "policy");
                String link = "https://policy.example/privacy";
                // Opens the policy page in H5Ac, passing the link and a type extra.
                Intent intent = new Intent(this, H5Ac.class);
                intent.putExtra("link", link);
                intent.putExtra("type", 50);
                this.startActivity(intent);
                break;

            case R.id.tvTW:
                kotlin.collections.n_2.v("first_open_click", "act", "zh_tw");
                // The language is saved through LocaleHelper, and the two script options are
                // toggled so only one stays selected.
                LocaleHelper.setLanguage(this, "zh_tw");
                tvTW.setSelected(true);
                tvCn.setSelected(false);
                break;
            case R.id.tvCn:
                kotlin.collections.n_2.v("first_open_click", "act", "zh_cn");
                LocaleHelper.setLanguage(this, "zh_cn");
                tvCn.setSelected(true);
                tvTW.setSelected(false);
                break;
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new RemoteUpdatePresenter(2);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        setLightStatusBar();
        // Push handling runs only when this is not the first start. If the intent holds push data
        // that the factory turns into a message, that message is handled and the splash finishes.
        // The early return then skips the rest of initView, including the selection state at the
        // end.
        if(!SettingsPrefs.isFirstStart()) {
            // 处理FCM推送（非首次启动）
            LinkedHashMap pushData = PushMessageParser.extractPushData(getIntent());
            if (pushData != null) {
                PushMessage pushMessage = PushMessageFactory.create(pushData);
                if (pushMessage != null) {
                    ScoreFormatter.handlePushIntent(this, pushMessage);
                    finish();
                    return;
                }
            }
        }
        String policyContent = getResources().getString(R.string.policy);
        // The policy string is parsed as HTML so its markup renders as styled text.
        Spanned spanned = Html.fromHtml(policyContent);
        System.out.println("policy:" + policy);
        policy.setText(spanned);

        // There are three launch paths. On first start the guide is shown. On a later start where
        // this activity is not the task root, DelayedAction with flag 0 is posted after 1000 ms.
        // Otherwise, on a normal later start, counters are updated and DelayedAction with flag 1
        // is posted after 1500 ms.
        if (SettingsPrefs.isFirstStart()) {
            kotlin.collections.n_2.u("first_open_show");

            loadStartupData();
            long currentTimeMillis = System.currentTimeMillis();
            // APPTIME stores the first-launch time in epoch milliseconds.
            PrefsHelper.get(TingShuApp.instance).putLong("APPTIME", currentTimeMillis);

            //启动引导页，先设置男生女生

            splashGuide.setVisibility(View.VISIBLE);

            // 调用 NotificationManagerCompat.areNotificationsEnabled() 检查通知状态
            try {
                    // 尝试使用 NotificationManagerCompat 检查通知状态
                    boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();

                    // The permission request uses code 100 and is made only when notifications are
                    // reported as disabled.
                    if (!areNotificationsEnabled) {
                        // 通知权限被关闭，请求权限
                        ActivityCompat.requestPermissions(
                            this,
                            new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                            100 // REQUEST_CODE_POST_NOTIFICATIONS
                        );
                    }

            } catch (SecurityException securityEx) {
                // Both catch blocks absorb the failure, so an error in the notification check
                // never stops the guide from showing.
                getPackageName();
                int uid = getApplicationInfo().uid;
                securityEx.getMessage();
            } catch (Throwable fallbackEx) {
                getPackageName();
                int uid = getApplicationInfo().uid;
                fallbackEx.getMessage();
            }

        } else if (!isTaskRoot()) {
            Runnable r = new DelayedAction(this,
                    DEFAULT_FLAG);
            ThreadUtils.postToMainDelayed(1000, r);
        } else {
            // FIRSTSTART is written as false only on this branch.
            PrefsHelper.get(TingShuApp.instance).putBoolean("FIRSTSTART", false);
            
            // 增加启动次数
            int currentCount = ((SharedPreferences) PrefsHelper.get(TingShuApp.instance).prefs).getInt("START_COUNT", 0);
            PrefsHelper.get(TingShuApp.instance).putInt("START_COUNT", currentCount + 1);
            
            loadStartupData();

            String syncStatusStr = SettingsPrefs.getSyncStatus();

            // Sync is scheduled when the stored status is empty, "-1" or this device's id. Any
            // other id skips scheduling on this path.
            if (syncStatusStr.isEmpty() || syncStatusStr.equals("-1") || syncStatusStr.equals(HttpManagetHelper.getDeviceID())) {
                // 启动定时同步
                PlayletFavoriteStore.INSTANCE.scheduleSyncIfNeeded();
            }

            splashGuide.setVisibility(View.GONE);

            Runnable r = new DelayedAction(this, 1);
            ThreadUtils.postToMainDelayed(1500, r);

            // The check runs once per day. If the stored date is not today, the old record is
            // reported only when its time is positive. For example, date yesterday with time 300
            // sends an audio_play_time event with time "300". The record is reset to today with 0
            // either way. This needs a non-null record whose date is non-null.
            TTSTime tts = LocalData.INSTANCE.getTtsRunTime();
            String today = DateUtils.today();
            if(!tts.getDate().equals(today)) {
                //不是今天
                if(tts.getTime() > 0) {
                    tts.getDate();
                    tts.getTime();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("date", tts.getDate());
                    map.put("time", "" + tts.getTime());
                    AppUtils.trackEvent("audio_play_time", map);
                }
                TTSTime ttsTime = new TTSTime(today, 0);
                LocalData.INSTANCE.setTtsRunTime(ttsTime);
            }
        }

        // Selection is restored from saved preferences on every path that reaches here, so the
        // guide's toggles match what is stored. When isTW is false, the Simplified option shows as
        // selected.
        boolean isMan = SettingsPrefs.isSexMan();
        boolean isTW = LocaleHelper.isTraditionalChinese();
        tvSexBoy.setItemSelected(isMan);
        tvSexGirl.setItemSelected(!isMan);
        tvTW.setSelected(isTW);
        tvCn.setSelected(!isTW);
    }

    public final void goToMain() {
        // 直接跳转到主页面（MainActivity）
        Intent intent = new Intent(this, MainActivity.class);
        // Finishing the splash after starting MainActivity keeps Back from returning to it.
        startActivity(intent);
        finish();
    }

    /**
     * Starts registration, the remove list and wakeup data on the background scheduler, with
     * results on the main thread. Each uses a ResponseObserver with its own code: 2, 4 or 8. It
     * also refreshes the presenter and prepares playback and background music.
     */
    public final void loadStartupData() {
        final RemoteUpdatePresenter presenter = (RemoteUpdatePresenter) this.presenter;
        Observable<RegistRoot> registStream = HttpManager.getInstance().userRegist();
        Scheduler background = Schedulers.io();
        registStream.subscribeOn(background).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver(2));
        HttpManager.getInstance().getRemoveList().subscribeOn(background).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver(4));
        presenter.refreshRemote();
        HearManager.getInstance().refreshCheckItems();
        HearManager.loadBgMusic();
        // None of these subscriptions is kept by this activity, and all of them start before any
        // result is known.
        HttpManager.getInstance().getWakeupData().subscribeOn(background).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver(8));
    }

}
