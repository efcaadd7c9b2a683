package com.facebook.appevents.cloudbridge;

import android.app.UiModeManager;
import android.icu.text.Transliterator;

import com.zalratec.belrirel.hearutil.LocaleHelper;

/**
 * 繁简转换：服务端文字按用户选择的语言显示（g / r），用户输入或显示的文字转回简体后请求服务端（i）。
 */
public final class c_2 {

    public static UiModeManager c;

    private static Transliterator toTraditional;
    private static Transliterator toSimplified;

    private c_2() {
    }

    /** 转成当前语言下的显示文字 */
    public static synchronized String g(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        if (LocaleHelper.isTraditionalChinese()) {
            if (toTraditional == null) {
                toTraditional = Transliterator.getInstance("Hans-Hant");
            }
            return toTraditional.transliterate(text);
        }
        return i(text);
    }

    /** 朗读中的文字按当前语言显示，null 视为空串 */
    public static String r(String text) {
        return text == null ? "" : g(text);
    }

    /** 转成简体 */
    public static synchronized String i(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        if (toSimplified == null) {
            toSimplified = Transliterator.getInstance("Hant-Hans");
        }
        return toSimplified.transliterate(text);
    }
}
