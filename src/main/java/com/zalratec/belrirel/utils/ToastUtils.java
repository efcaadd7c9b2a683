package com.zalratec.belrirel.utils;

import android.os.Looper;
import android.widget.Toast;

import com.zalratec.belrirel.TingShuApp;

/**
 * Toast 工具，可在任意线程调用
 */
public abstract class ToastUtils {

    public static void showToast(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
            return;
        }
        Toast.makeText(TingShuApp.appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(TingShuApp.appContext.getString(resId));
    }

    public static void showToastRes(int resId) {
        showToast(TingShuApp.appContext.getString(resId));
    }

    public static void show(int resId) {
        showToast(TingShuApp.appContext.getString(resId));
    }

    public static void show(String msg) {
        showToast(msg);
    }
}
