package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import snapshot.DeferredTask;

public final class ReflectProxyHandler implements InvocationHandler {

    public static final String ownMethodName = StringFog.decrypt("", "");

    public final Object target;
    public final DeferredTask handler;

    public ReflectProxyHandler(Object obj, DeferredTask invocationHandler) {
        this.target = obj;
        this.handler = invocationHandler;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        int hashCode = name.hashCode();
        Object object = target;
        if (hashCode == 1622498214 && name.equals(ownMethodName)) {
            try {
                String name2 = method.getName();
                if (name2.hashCode() != 1622498214 || !name2.equals(ownMethodName)) {
                    return null;
                }
                return object;
            } catch (Throwable e) {
                BridgeBase.logError(e, StringFog.decrypt("", ""), true, StringFog.decrypt("", "") + method.getName());
                return null;
            }
        } else {
            try {
                handler.dispatch(obj, method, objArr);
            } catch (Throwable e2) {
                BridgeBase.logError(e2, StringFog.decrypt("", ""), true, StringFog.decrypt("", "") + (object != null ? object.toString() : StringFog.decrypt("", "")) + StringFog.decrypt("", "") + method.getName());
            }
            if (object != null) {
                try {
                    return method.invoke(object, objArr);
                } catch (InvocationTargetException e3) {
                    Throwable cause = e3.getCause();
                    throw sneakyThrow(cause != null ? cause : e3);
                }
            }
            if (!Object.class.equals(method.getDeclaringClass())) {
                return null;
            }
            // proxies among the arguments are replaced by their handlers before comparing against this handler
            if (objArr != null) {
                try {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : objArr) {
                        if (Proxy.isProxyClass(obj2.getClass())) {
                            arrayList.add(Proxy.getInvocationHandler(obj2));
                        } else {
                            arrayList.add(obj2);
                        }
                    }
                    objArr = arrayList.toArray();
                } catch (Throwable th2) {
                    BridgeBase.logError(th2, StringFog.decrypt("", ""), true, StringFog.decrypt("", ""));
                }
            }
            return method.invoke(this, objArr);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
