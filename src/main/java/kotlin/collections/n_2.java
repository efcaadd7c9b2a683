package kotlin.collections;

import com.zalratec.belrirel.utils.AppUtils;

import io.reactivex.exceptions.Exceptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 埋点上报与少量集合工具
 */
public final class n_2 {

    private n_2() {
    }

    /** 上报只有事件名的埋点 */
    public static void u(String event) {
        AppUtils.trackEvent(event, new HashMap<String, String>());
    }

    /** 上报带一个参数的埋点 */
    public static void v(String event, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        AppUtils.trackEvent(event, params);
    }

    /** 上报带两个参数的埋点 */
    public static void w(String event, String key1, String value1, String key2, String value2) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key1, value1);
        params.put(key2, value2);
        AppUtils.trackEvent(event, params);
    }

    /** 上报带三个参数的埋点 */
    public static void x(String event, String key1, String value1, String key2, String value2, String key3, String value3) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key1, value1);
        params.put(key2, value2);
        params.put(key3, value3);
        AppUtils.trackEvent(event, params);
    }

    public static List m(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static CharSequence j(CharSequence text) {
        return text;
    }

    public static void z(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }
}
