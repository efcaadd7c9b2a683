package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public abstract class ReflectionHelper3 {
    public static final int mode;

    static {
        StringFog.decrypt("", "");
        mode = 0;
    }


    public static Object invokeWithContext(Context context) {
        try {
            Class<?> cls;
            String decrypt = StringFog.decrypt("", "");
            String str = ReflectUtils.LOG_TAG;
            Class<?> cls2 = null;
            try {
                cls = Class.forName(decrypt);
            } catch (Throwable unused) {
                cls = null;
            }
            return ReflectUtils.findCachedMethod(cls, StringFog.decrypt("", ""), Arrays.asList(new Object[]{context})).invoke(cls2, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
