/*
 * Static accessors over the app's preferences. Each one fetches the PrefsHelper singleton for the
 * application context and reads or writes one key. Reads cast the helper's preferences object to
 * SharedPreferences and pass a default, so a missing key yields that default; writes go through
 * the helper's typed put methods. The sync config and the removed-app map are stored as JSON and
 * parsed with Gson.
 */
package com.zalratec.belrirel.hearutil;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.config.ConfigData;
import com.zalratec.belrirel.utils.DateUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 偏好设置工具类
 */

public abstract class SettingsPrefs {

    /**
     * 短剧收藏同步所用的用户
     */
    public static final class PlayletUser {
        /** 从其他设备恢复时保存的设备 id，收藏按这个 id 从服务端拉取 */
        public static final String KEY_USER_ID = "STATUS_SYNC";
    }

    /**
     * 初始化偏好设置存储
     */
    public static void initialize() {
        // Only creates the PrefsHelper singleton early; the returned instance is discarded.
        PrefsHelper.getInstance(TingShuApp.appContext);
    }

    /**
     * 是否为男性
     * @return 是否启用
     */
    public static boolean isSexMan(){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        // Defaults to true when SEXMAN was never stored.
        return ((SharedPreferences) preferenceHelper.preferences).getBoolean("SEXMAN",true);
    }

    /**
     * 是否为DateToday
     * @return true表示DateToday
     */
    public static boolean isDateToday() {
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        String dateToday=((SharedPreferences) preferenceHelper.preferences).getString("DATETODAY","");
        // True only when the stored DATETODAY string equals DateUtils.today(); a string saved on
        // an earlier day gives false.
        return DateUtils.today().equals(dateToday);
    }

    /**
     * 判断否为NightMode
     * @return 是否启用
     */
    public static boolean isNightMode(){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        // Reads the DAYMODE key that setNightMode writes; true means night mode, and the default
        // is false.
        return ((SharedPreferences) preferenceHelper.preferences).getBoolean("DAYMODE",false);
    }

    /**
     * 播放页是否显示日夜间切换入口
     * @return 是否启用
     */
    public static boolean isDayNightEnabled() {
        // Constant true; nothing is read from preferences.
        return true;
    }

    /**
     * 获取同步ConfigData
     * @return ConfigData实体
     */
    public static ConfigData getSyncConfig(){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        String string = ((SharedPreferences) preferenceHelper.preferences).getString("SYNC_APP", "");
        // Returns null when no SYNC_APP text is stored, so callers must check for it; malformed
        // JSON makes Gson throw JsonSyntaxException.
        if (string.isEmpty()){
            return null;
        }
        return new Gson().fromJson(string, ConfigData.class);
    }

    /**
     * 判断是否First启动
     * @return 是否启用
     */
    public static boolean isFirstStart(){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        // Defaults to true, so a fresh install reports a first start until STARTAPPFIRST is stored
        // as false.
        return ((SharedPreferences) preferenceHelper.preferences).getBoolean("STARTAPPFIRST", true);
    }

    /**
     * 播放Is背景MusicOn
     * @return 是否启用
     */
    public static boolean isBgMusicOn(){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        // Background music defaults to on.
        return ((SharedPreferences) preferenceHelper.preferences).getBoolean("BgMusic",true);
    }

    /**
     * 是否为CallPauseOn
     * @return 是否启用
     */
    public static boolean isCallPauseOn(){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        // Defaults to off when never stored.
        return ((SharedPreferences) preferenceHelper.preferences).getBoolean("CallPause091202",false);
    }

    /**
     * 设置时间Interval
     * @param time 参数值time
     */
    public static void setTimeInterval(long time){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        preferenceHelper.putLong("TIMEINTER",time);
    }

    /**
     * 获取已移除应用映射
     * @return Map数据
     */
    public static HashMap getDeletedAppMap(){
        // Returned when nothing is stored or the JSON parses to null, so this method never returns
        // null.
        HashMap hashMap = new HashMap();
        PrefsHelper preferenceHelper = PrefsHelper.getInstance(TingShuApp.appContext);
        String json = ((SharedPreferences) preferenceHelper.preferences).getString("CHECK_DEL_APP", "");
        if (!json.isEmpty()) {
            // DeletedAppMapType supplies HashMap<String, Integer>, so Gson builds Integer values
            // instead of its default doubles.
            HashMap fromJson = new Gson().fromJson(json, new DeletedAppMapType().getType());
            if (fromJson != null) {
                return fromJson;
            }
        }
        return hashMap;
    }

    /**
     * 设置为NightMode
     * @param value 参数值value
     */
    public static void setNightMode(boolean value){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        preferenceHelper.putBoolean("DAYMODE",value);
    }

    /**
     * 保存在线ttsList
     * @param list 集合数据
     */
    public static void saveOnlineTtsList(List list){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        // A null or empty list stores an empty string rather than "[]".
        if (list != null) {
            if (!list.isEmpty()) {
                preferenceHelper.putString("OnLineTTS220807", new Gson().toJson(list));
                return;
            }
        }
        preferenceHelper.putString("OnLineTTS220807", "");
    }

    /**
     * 设置TTSTimerSelectedIndex
     * @param index 列表索引
     */
    public static void setTtsTimerSelectedIndex(int index){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        preferenceHelper.putInt("TtsTimerSelectedIndex", index);
    }

    public static int getTtsTimerSelectedIndex(){
        // Reads through the helper's prefs field; 0 is the default index.
        return ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getInt("TtsTimerSelectedIndex", 0);
    }

    /**
     * 获取安装Referrer
     * @return 操作结果
     */
    public static String getInstallReferrer(){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        // Empty string when no referrer has been stored.
        return ((SharedPreferences) preferenceHelper.preferences).getString("InstallReferrer","");
    }

    /**
     * 获取ReferrerLogTime
     * @return 数值
     */
    public static Long getReferrerLogTime(){
        PrefsHelper preferenceHelper=PrefsHelper.getInstance(TingShuApp.appContext);
        // 0 means no time has been logged yet.
        return ((SharedPreferences) preferenceHelper.preferences).getLong("ReferrerLogTime",0L);
    }

    /**
     * 设置ReferrerLogTime
     * @param t 时间对象
     */
    public static void setReferrerLogTime(Long t) {
        PrefsHelper preferenceHelper = PrefsHelper.getInstance(TingShuApp.appContext);
        // t is unboxed for putLong, so a null argument throws NullPointerException.
        preferenceHelper.putLong("ReferrerLogTime", t);
    }

    /**
     * 获取同步状态
     * @return 状态字符串
     */
    public static String getSyncStatus(){
        PrefsHelper preferenceHelper = PrefsHelper.getInstance(TingShuApp.appContext);

        // Same STATUS_SYNC key named by PlayletUser.KEY_USER_ID; empty when unset.
        return ((SharedPreferences) preferenceHelper.preferences).getString("STATUS_SYNC", "");
    }

    /**
     * 设置今日Read
     * @param todayRead 参数值todayRead
     */
    public static void setTodayRead(long todayRead) {
        PrefsHelper preferenceHelper = PrefsHelper.getInstance(TingShuApp.appContext);
        // Stores only the raw long under TODAYREAD, with no date beside it.
        preferenceHelper.putLong("TODAYREAD", todayRead);
    }

    /**
     * 判断是否PlayletFavoritePullDone
     * @return 是否启用
     */
    public static boolean isPlayletFavoritePullDone() {
        PrefsHelper preferenceHelper = PrefsHelper.getInstance(TingShuApp.appContext);
        // False until the key is stored as true, so on a fresh install the favorite pull counts as
        // not done.
        return ((SharedPreferences) preferenceHelper.preferences).getBoolean("PLAYLET_FAVORITE_PULL_DONE_20260319", false);
    }
}
