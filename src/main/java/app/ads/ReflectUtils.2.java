package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ReflectUtils {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final ConcurrentHashMap<MethodCacheKey, Method> methodCache = new ConcurrentHashMap<>();

    public static Method findMethod(Class<?> cls, String str, List<Object> list, boolean wantStatic) {
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(str) && method.getParameterTypes().length == list.size() && Modifier.isStatic(method.getModifiers()) == wantStatic && argsMatch(list, method.getParameterTypes())) {
                return method;
            }
        }
        return null;
    }

    public static Method resolveMethod(Object obj, String str, ArrayList<Class<?>> arrayList) {
        try {
            Class<?>[] clsArr = new Class[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                clsArr[i] = arrayList.get(i);
            }
            if (obj instanceof Class) {
                try {
                    return ((Class) obj).getMethod(str, clsArr);
                } catch (NoSuchMethodException ignored) {
                    return Class.class.getMethod(str, clsArr);
                }
            }
            return obj.getClass().getMethod(str, clsArr);
        } catch (NoSuchMethodException e) {
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendDecrypted(builder, "", "", str);
            String message = builder.append(StringFog.decrypt("", "")).append(obj)
                    .toString();
            ErrorLogger.logError(LOG_TAG, message, e, null);
            return null;
        }
    }

    public static Method findCachedMethod(Object obj, String str, List<Object> list) {
        ArrayList<Class<?>> arrayList = new ArrayList<>();
        for (Object arg : list) {
            if (arg != null) {
                arrayList.add(arg.getClass());
            } else {
                arrayList.add(Object.class);
            }
        }
        MethodCacheKey methodCacheKey = new MethodCacheKey(obj, str, arrayList);
        Method method = methodCache.get(methodCacheKey);
        if (method != null) {
            if (argsMatch(list, method.getParameterTypes())) {
                return method;
            }
            ErrorLogger.logError(LOG_TAG, StringFog.decrypt("", "") + methodCacheKey, null, null);
        }
        Method findMethod = obj instanceof Class ? findMethod((Class) obj, str, list, true) : findMethod(obj.getClass(), str, list, false);
        if (findMethod == null && (obj instanceof Class)) {
            findMethod = findMethod(Class.class.getClass(), str, list, false);
        }
        if (findMethod != null) {
            methodCache.put(methodCacheKey, findMethod);
        }
        return findMethod;
    }

    public static boolean isAllowedClass(Class<?> cls, List<String> list) {
        if (list != null && !list.isEmpty()) {
            Iterator<String> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // no prefix matched: only classes from this class's own package are allowed
                    return !ReflectUtils.class.getName().startsWith(StringFog.decrypt("", ""))
                            && ((ReflectUtils.class.getPackage() == null && cls.getPackage() == null)
                            || (ReflectUtils.class.getPackage() != null && ReflectUtils.class.getPackage().equals(cls.getPackage())));
                }
                String next = iterator.next();
                if ((next.equals("") && (cls.getPackage() == null || cls.getPackage().getName().equals(""))) || (!next.equals("") && cls.getName().startsWith(next))) {
                    break;
                }
            }
        }
        return true;
    }

    public static boolean argsMatch(List<Object> list, final Class<?>[] clsArr) {
        for (int i = 0; i < clsArr.length; i++) {
            final Object obj = list.get(i);
            if (obj == null && !Object.class.isAssignableFrom(clsArr[i])) {
                return false;
            }
            if (obj != null) {
                // primitive parameters accept their boxed type and any narrower boxed numeric type
                boolean isAssignableFrom = (clsArr[i].isAssignableFrom(Byte.TYPE) && obj.getClass().isAssignableFrom(Byte.class))
                        || (clsArr[i].isAssignableFrom(Short.TYPE) && obj.getClass().isAssignableFrom(Short.class))
                        || (clsArr[i].isAssignableFrom(Short.TYPE) && obj.getClass().isAssignableFrom(Byte.class))
                        || (clsArr[i].isAssignableFrom(Integer.TYPE) && obj.getClass().isAssignableFrom(Integer.class))
                        || (clsArr[i].isAssignableFrom(Integer.TYPE) && obj.getClass().isAssignableFrom(Short.class))
                        || (clsArr[i].isAssignableFrom(Integer.TYPE) && obj.getClass().isAssignableFrom(Byte.class))
                        || (clsArr[i].isAssignableFrom(Long.TYPE) && obj.getClass().isAssignableFrom(Long.class))
                        || (clsArr[i].isAssignableFrom(Long.TYPE) && obj.getClass().isAssignableFrom(Integer.class))
                        || (clsArr[i].isAssignableFrom(Long.TYPE) && obj.getClass().isAssignableFrom(Short.class))
                        || (clsArr[i].isAssignableFrom(Long.TYPE) && obj.getClass().isAssignableFrom(Byte.class))
                        || (clsArr[i].isAssignableFrom(Float.TYPE) && obj.getClass().isAssignableFrom(Float.class))
                        || (clsArr[i].isAssignableFrom(Float.TYPE) && obj.getClass().isAssignableFrom(Long.class))
                        || (clsArr[i].isAssignableFrom(Float.TYPE) && obj.getClass().isAssignableFrom(Integer.class))
                        || (clsArr[i].isAssignableFrom(Float.TYPE) && obj.getClass().isAssignableFrom(Short.class))
                        || (clsArr[i].isAssignableFrom(Float.TYPE) && obj.getClass().isAssignableFrom(Byte.class))
                        || (clsArr[i].isAssignableFrom(Double.TYPE) && obj.getClass().isAssignableFrom(Double.class))
                        || (clsArr[i].isAssignableFrom(Double.TYPE) && obj.getClass().isAssignableFrom(Float.class))
                        || (clsArr[i].isAssignableFrom(Double.TYPE) && obj.getClass().isAssignableFrom(Long.class))
                        || (clsArr[i].isAssignableFrom(Double.TYPE) && obj.getClass().isAssignableFrom(Integer.class))
                        || (clsArr[i].isAssignableFrom(Double.TYPE) && obj.getClass().isAssignableFrom(Short.class))
                        || (clsArr[i].isAssignableFrom(Double.TYPE) && obj.getClass().isAssignableFrom(Byte.class))
                        || (clsArr[i].isAssignableFrom(Boolean.TYPE) && obj.getClass().isAssignableFrom(Boolean.class))
                        || clsArr[i].isAssignableFrom(obj.getClass());
                if (!isAssignableFrom) {
                    return false;
                }
            }
        }
        return true;
    }
}
