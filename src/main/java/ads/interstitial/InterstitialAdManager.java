/*
 * Manages two interstitial ad slots, a main one and an insert one, on one lazily created instance,
 * and pauses and later resumes audio playback around an ad. Callers load a slot first. A show call
 * displays only when that slot's ad reports ready, at least 60,000 ms have passed since the time
 * stored under TIMEINTER, and no ad is on screen; otherwise it may start a reload and returns
 * false. A successful show stamps the current time and keeps the close listener. finishShow clears
 * the showing state, stamps the time again, optionally resumes audio through interstialDismiss and
 * notifies the listener.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearing.HearService;
import com.zalratec.belrirel.hearing.HearServiceLauncher;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.net.HttpManagetHelper;
import com.tradplus.ads.base.util.SegmentUtils;
import com.tradplus.ads.open.interstitial.TPInterstitial;

import ads.AdCloseListener;
import app.playback2.AudioModeManager;
import app.proxy.StringResUtil;
import app.reader.AppHelper;
import app.reader.adsupport.AdCallbackHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.n_2;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public static final String interAdId;
    public static final String insertAdId;
    /**
     * Close listener for the ad now on screen; finishShow clears it before notifying so it fires
     * at most once per show.
     */
    public AdCloseListener callback;
    public TPInterstitial interstitial;
    public TPInterstitial insertInterstitial;
    /**
     * Blocks a second show while true and makes finishShow act only once per displayed ad.
     */
    public boolean adShowing;
    /**
     * True when playback was paused for an ad and should be resumed once the ad is dismissed.
     */
    public boolean pendingShow;
    public String adChannel;
    public String insertChannel;
    /**
     * Set from the caller's flag at show time; updateState arms a resume only while this is true.
     */
    public boolean interstitialEnabled;

    static {
        TingShuApp app = TingShuApp.instance;
        StringResUtil.getString(R.string.adid_native_hear);
        StringResUtil.getString(R.string.adid_native_read);
        // Both ad unit ids are read from string resources once, when the class loads.
        interAdId = StringResUtil.getString(R.string.adid_inter);
        insertAdId = StringResUtil.getString(R.string.adid_inter_insert);
    }

    /**
     * Pauses playback only when the hearing service is running, holds a current item and is not
     * paused. pendingShow becomes true only if that pause happened while interstitialEnabled is
     * true, which tells interstialDismiss to resume later. If nothing was playing, pendingShow is
     * cleared and no pause is sent.
     */
    public static void updateState(InterstitialAdManager manager) {
        HearManager hearManager = HearManager.getInstance();
        boolean z = hearManager.serviceRunning && hearManager.getHearBean() != null && !hearManager.isPause;

        manager.pendingShow = manager.interstitialEnabled && z;

        if (z) {
            int serviceState = HearService.DEFAULT_STATE;
            HearServiceLauncher.pause(TingShuApp.instance, true);
        }
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * building a manager. A new manager starts with both channel labels equal, no ad showing, no
     * pending resume and interstitials enabled.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    InterstitialAdManager manager = new InterstitialAdManager();
                    manager.adChannel = "audience-network";
                    manager.insertChannel = "audience-network";
                    manager.adShowing = false;
                    manager.pendingShow = false;
                    manager.interstitialEnabled = true;
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public static void printMap(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
        }
    }

    /**
     * Both show paths compare against this stamp using a one-minute gap.
     */
    public static void recordShowTime() {
        SettingsPrefs.setTimeInterval(System.currentTimeMillis());
    }

    /**
     * The stored time defaults to 0, so with no earlier show the gap is the whole current epoch
     * time and passes. A negative gap means the stored time lies in the future; it is reset to now
     * and the call still returns false. A missing ad returns false, and an ad that is not ready
     * starts a load and returns false. Example: stored 1,000,000 and now 1,045,000 give a gap of
     * 45,000, which is below 60,000, so the result is false.
     */
    public boolean canShowInterstitial() {
        long j = ((SharedPreferences) PrefsHelper.get(TingShuApp.instance).prefs).getLong("TIMEINTER", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        long j2 = currentTimeMillis - j;

        if (j2 < 0) {
            SettingsPrefs.setTimeInterval(System.currentTimeMillis());
        }
        SettingsPrefs.getInstallReferrer();
        printMap(SegmentUtils.customMap);
        TPInterstitial tPInterstitial = this.interstitial;

        if (tPInterstitial != null) {
            if (!tPInterstitial.isReady()) {
                this.interstitial.loadAd();
            } else {
                return j2 >= 60000 && !this.adShowing;
            }
        }
        return false;
    }

    /**
     * An existing ad object is reused and only reloaded when not ready. On the first call the
     * segment map gets the device id and, only if non-empty, the install referrer as channel. That
     * map is registered before the ad object is created and wired to its load listener and
     * AdCallbackHandler.
     */
    public void loadInterstitial(Context context) {
        TPInterstitial tPInterstitial = this.interstitial;

        if (tPInterstitial != null) {
            if (!tPInterstitial.isReady()) {
                this.interstitial.loadAd();
            }
        } else {
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("user_id", HttpManagetHelper.getDeviceID());
            String installReferrer = SettingsPrefs.getInstallReferrer();
            if (!TextUtils.isEmpty(installReferrer)) {
                hashMap.put("channel", installReferrer);
            }
            SegmentUtils.initCustomMap(hashMap);
            this.interstitial = new TPInterstitial(context, interAdId);
            this.interstitial.setAllAdLoadListener(new AppHelper(8));
            this.interstitial.setAdListener(new AdCallbackHandler(this));
            this.interstitial.loadAd();
        }
    }

    /**
     * Builds the insert slot the same way as loadInterstitial, but binds it to an Activity and
     * uses InsertAdListener for ad events.
     */
    public void loadInsertInterstitial(Activity activity) {
        TPInterstitial tPInterstitial = this.insertInterstitial;

        if (tPInterstitial != null) {
            if (!tPInterstitial.isReady()) {
                this.insertInterstitial.loadAd();
            }
        } else {
            HashMap<String, String> hashMap = new HashMap();
            hashMap.put("user_id", HttpManagetHelper.getDeviceID());
            String installReferrer = SettingsPrefs.getInstallReferrer();
            if (!TextUtils.isEmpty(installReferrer)) {
                hashMap.put("channel", installReferrer);
            }
            SegmentUtils.initCustomMap(hashMap);
            this.insertInterstitial = new TPInterstitial(activity, insertAdId);
            this.insertInterstitial.setAllAdLoadListener(new AppHelper(8));
            this.insertInterstitial.setAdListener(new InsertAdListener(this));
            this.insertInterstitial.loadAd();
        }
    }

    /**
     * Does nothing unless an ad is showing. The listener is captured and the field cleared before
     * onAdClosed runs, so a listener that starts a new show keeps its fresh callback.
     * shouldContinue true may resume audio; false drops any pending resume. z2 decides whether the
     * listener is told.
     */
    public void finishShow(boolean shouldContinue, boolean z2) {
        AdCloseListener tempCallback;
        if (this.adShowing) {
            tempCallback = this.callback;
            this.adShowing = false;
            recordShowTime();
            if (shouldContinue) {
                interstialDismiss();
            } else {
                this.pendingShow = false;
                this.interstitialEnabled = true;
            }
            this.callback = null;
            if (z2 && tempCallback != null) {
                tempCallback.onAdClosed();
            }
        }
    }

    /**
     * pendingShow is read and cleared, and interstitialEnabled is reset, on every call. Playback
     * is resumed only if a pause was recorded, the service still holds a paused item, and
     * AudioModeManager.isNotDrama() is true.
     */
    public void interstialDismiss() {
        boolean shouldContinue = this.pendingShow;

        this.pendingShow = false;
        this.interstitialEnabled = true;

        if (shouldContinue) {
            HearManager hearManager = HearManager.getInstance();
            boolean isPaused = hearManager.serviceRunning && hearManager.getHearBean() != null && hearManager.isPause;
            if (isPaused && AudioModeManager.isNotDrama()) {
                int serviceState = HearService.DEFAULT_STATE;
                HearServiceLauncher.pause(TingShuApp.instance, false);
            }
        }
    }

    public boolean showInterstitial(Activity activity, String str, boolean z, AdCloseListener interstitialCallback) {
        // canShowInterstitial runs first and may itself start a load; a finishing or destroyed
        // activity is also rejected.
        if (!canShowInterstitial() || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }

        this.callback = interstitialCallback;

        if (this.interstitial != null) {
            this.interstitialEnabled = z;
            this.pendingShow = false;
            String str1 = interAdId;
            this.interstitial.showAd(activity, str1);
            // The time is stamped at show time, so the one-minute gap counts from when the ad
            // appears.
            SettingsPrefs.setTimeInterval(System.currentTimeMillis());
            n_2.w(str, "mob_id", str1, "type", this.adChannel);
            return true;
        }

        return false;
    }

    /**
     * Repeats the readiness and one-minute check inline for the insert slot, reading the same
     * TIMEINTER value as canShowInterstitial. Unlike showInterstitial, it rejects only a null
     * activity and does not check whether it is finishing or destroyed. If the ad is not ready it
     * starts a load and returns false.
     */
    public boolean showInsertInterstitial(Activity activity, String str, boolean z, AdCloseListener interstitialCallback) {
        long j = ((SharedPreferences) PrefsHelper.get(TingShuApp.instance).prefs).getLong("TIMEINTER", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        long j2 = currentTimeMillis - j;

        if (j2 < 0) {
            SettingsPrefs.setTimeInterval(System.currentTimeMillis());
        }
        SettingsPrefs.getInstallReferrer();
        printMap(SegmentUtils.customMap);

        TPInterstitial tPInterstitial = this.insertInterstitial;
        if (tPInterstitial != null) {
            if (!tPInterstitial.isReady()) {
                this.insertInterstitial.loadAd();
            } else {
                if (j2 < 60000 || this.adShowing || activity == null) {
                    return false;
                }

                this.callback = interstitialCallback;
                TPInterstitial tPInterstitial2 = this.insertInterstitial;

                if (tPInterstitial2 != null) {
                    this.interstitialEnabled = z;
                    this.pendingShow = false;
                    String str2 = insertAdId;
                    tPInterstitial2.showAd(activity, str2);
                    SettingsPrefs.setTimeInterval(System.currentTimeMillis());
                    n_2.w(str, "mob_id", str2, "type", this.insertChannel);
                    return true;
                }
            }
        }
        return false;
    }
}
