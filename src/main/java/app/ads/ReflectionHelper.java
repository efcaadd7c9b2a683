package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ReflectionHelper
extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ReflectionHelper(int i) {
        super(i);
    }

    public static ArrayList getMethods(ArrayList arrayList) {
        Accessor accessor = (Accessor)BridgeBase.getArg(arrayList, 1, Accessor.class);
        ArrayList methods = arrayList.get(0) instanceof Class ? BridgeBase.findMethods((Class)BridgeBase.getArg(arrayList, 0, Class.class), accessor) : BridgeBase.findMethods(BridgeBase.getArg(arrayList, 0, Object.class).getClass(), accessor);
        return methods;
    }

    public static Method getFirstMethod(ArrayList arrayList) {
        Accessor accessor = (Accessor)BridgeBase.getArg(arrayList, 1, Accessor.class);
        if (arrayList.get(0) instanceof Class) {
            ArrayList methods = BridgeBase.findMethods((Class)BridgeBase.getArg(arrayList, 0, Class.class), accessor);
            return methods.isEmpty() ? null : (Method)methods.get(0);
        }
        ArrayList methods = BridgeBase.findMethods(BridgeBase.getArg(arrayList, 0, Object.class).getClass(), accessor);
        return methods.isEmpty() ? null : (Method)methods.get(0);
    }

    public static MethodCache newMethodCache() {
        return new MethodCache();
    }
}
