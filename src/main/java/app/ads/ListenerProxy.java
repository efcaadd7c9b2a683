package app.ads;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

/** Stands in for a listener: reports the hooked calls to the script, then hands each call on to the listener it replaced. */
public final class ListenerProxy implements InvocationHandler {
    public final ListenerCallback callback;
    public final Class type;
    public final List options;
    public Object delegate;

    public ListenerProxy(ListenerCallback listenerCallback, Class cls, List list) {
        this.callback = listenerCallback;
        this.type = cls;
        this.options = list;
    }

    public final Object wrap(Object original) {
        this.delegate = original;
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, this);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            }
            return method.invoke(this, args);
        }
        if (options == null || options.contains(method.getName())) {
            callback.onCall(method.getName(), args);
        }
        if (delegate != null) {
            try {
                return method.invoke(delegate, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        Class<?> returnType = method.getReturnType();
        if (returnType == boolean.class) {
            return false;
        }
        if (returnType.isPrimitive() && returnType != void.class) {
            return 0;
        }
        return null;
    }

    public static final class Factory {
        public final ListenerProxy create(ListenerCallback listenerCallback, Class cls, List list) {
            return new ListenerProxy(listenerCallback, cls, list);
        }
    }
}
