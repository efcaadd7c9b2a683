package com.zalratec.belrirel.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.zalratec.belrirel.ui.activity.H5Ac;

/**
 * 电池优化（省电限制）状态：1 表示应用已不受电池优化限制，2 表示仍受限制，后台朗读可能被系统停止。
 * 状态查询后缓存，refresh() 之后重新查询。
 */
public final class DeviceUtil {

    public static final DeviceUtil instance = new DeviceUtil();
    public static final DeviceUtil config = instance;

    private volatile int mode;

    private DeviceUtil() {
    }

    public void refresh() {
        mode = 0;
    }

    public void update() {
        refresh();
    }

    public static int getMode(Context context) {
        int m = instance.mode;
        if (m == 0) {
            m = queryMode(context);
            instance.mode = m;
        }
        return m;
    }

    public static int checkPowerSave(Context context) {
        return getMode(context);
    }

    public static int check(Context context) {
        return getMode(context);
    }

    /** 打开设置页前调用，返回后重新查询状态 */
    public static void prepare() {
        instance.refresh();
    }

    /**
     * 打开后台播放帮助页（H5Ac type 51，按机型说明），其上是忽略电池优化的设置页，失败时换成电池优化列表；
     * 帮助页关闭时播放页重新检查省电状态。
     */
    public static void openPowerSettings(Context context) {
        Intent help = new Intent(context, H5Ac.class);
        help.putExtra("link", PhoneStateUtil.INSTANCE.buildFixStopUrl());
        help.putExtra("type", 51);
        help.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivities(new Intent[]{help, intent});
        } catch (Exception e) {
            try {
                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                context.startActivities(new Intent[]{help, intent});
            } catch (Exception ignored) {
                context.startActivity(help);
            }
        }
    }

    private static int queryMode(Context context) {
        if (context == null) {
            return 2;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
            return 1;
        }
        return 2;
    }
}
