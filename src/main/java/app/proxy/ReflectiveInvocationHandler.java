/*
 * Forwards each call on a dynamic proxy to a target object by looking the method up again in the
 * target's own class loader. It loads the declaring interface by name there, finds the method with
 * the same name and parameter types, and invokes it on the target.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object target;

    public ReflectiveInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader classLoader = target.getClass().getClassLoader();
        try {
            // Passing true initializes the class; if the target's loader has no class of that
            // name, a ClassNotFoundException is wrapped below.
            Class clazz = Class.forName(method.getDeclaringClass().getName(), true, classLoader);

            Method targetMethod = clazz.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return targetMethod.invoke(target, args);

        } catch (InvocationTargetException e) {
            // Re-throw the exception thrown by the underlying method
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // Wrap other reflection exceptions
            throw new RuntimeException("Reflection failed for method " + method, e);
        }

    }
}
