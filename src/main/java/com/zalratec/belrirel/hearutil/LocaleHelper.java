/*
 * Keeps the Chinese-variant choice in a static field and in preferences, and applies it to a
 * context's Resources. Stores per-book chapter indexes under keys built from the book id plus a
 * fixed suffix.
 */
package com.zalratec.belrirel.hearutil;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.BookProgress;

import java.util.Locale;

/**
 * 国际化工具类
 */

public abstract class LocaleHelper {

    /**
     * Starts as zh_tw until setLanguage runs; isTraditionalChinese reads only this field.
     */
    public static String language = "zh_tw";

    /**
     * 设置语言
     * @param contextWrapper 参数值contextWrapper
     * @param str 字符串str
     */
    public static void setLanguage(ContextWrapper contextWrapper, String str) {
        Locale locale;
        language = str;
        PrefsHelper preferenceHelper = PrefsHelper.getInstance(TingShuApp.appContext);
        preferenceHelper.putString("YUYAN", str);
        // Only zh_cn selects simplified Chinese; every other value, zh_tw included, selects
        // traditional.
        if ("zh_cn".equals(str)) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            locale = Locale.TRADITIONAL_CHINESE;
        }
        locale.getDisplayName();
        // Sets the JVM default locale and then the given context's configuration, so later
        // resource lookups on that context use the new locale.
        Locale.setDefault(locale);
        Resources resources = contextWrapper.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * 判断是否TraditionalChinese
     * @return 是否满足条件
     */
    public static boolean isTraditionalChinese() {
        // Exact match only: a value other than zh_cn and zh_tw gives the traditional locale in
        // setLanguage but false here.
        return "zh_tw".equals(language);
    }

    /**
     * 保存当前章节索引
     * @param index 列表索引
     * @param str 字符串str
     */
    public static synchronized void saveChapterIndex(int index, String str) {
        PrefsHelper preferenceHelper = PrefsHelper.getInstance(TingShuApp.appContext);
        // The key is the book id plus CHAPTERSCURR, e.g. id abc gives abcCHAPTERSCURR;
        // getBookProgress reads the same key.
        preferenceHelper.putInt(str + "CHAPTERSCURR", index);
    }

    /**
     * 获取BookProgress
     * @param str 字符串str
     * @return BookProgress实体
     */
    public static BookProgress getBookProgress(String str) {
        PrefsHelper preferenceHelper = PrefsHelper.getInstance(TingShuApp.appContext);
        // A book with no saved index gets progress 1.
        return new BookProgress(((SharedPreferences) preferenceHelper.preferences).getInt(str + "CHAPTERSCURR", 1));
    }
}
