package app.ads;

import app.dialogs.DispatchHolder;

import com.facebook.g_2;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import j$.util.Objects;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import j$.util.concurrent.ConcurrentHashMap;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import org.json.JSONArray;

public final class ReflectUtils extends BridgeBase {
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


    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /** Values of all fields matching the filter, read from the given class or object. */
    public static ArrayList getFieldValues(ArrayList a) {
        Class<?> clz = null;
        Object classRef = null;
        FieldFilter filter = null;
        Object sourceObject = null;
        switch (a.size()) {
            case 2:
                if (a.get(0) instanceof Class) {
                    clz = (Class<?>) BridgeBase.getArg(a, 0, Class.class);
                    classRef = clz;
                } else {
                    sourceObject = BridgeBase.getArg(a, 0, Object.class);
                    if (sourceObject != null) {
                        clz = sourceObject.getClass();
                        classRef = clz;
                    }
                }
                filter = (FieldFilter) BridgeBase.getArg(a, 1, FieldFilter.class);
                break;
            case 3:
                if (a.get(0) instanceof Class) {
                    clz = (Class<?>) BridgeBase.getArg(a, 0, Class.class);
                    if (a.get(1) instanceof FieldFilter) {
                        filter = (FieldFilter) BridgeBase.getArg(a, 1, FieldFilter.class);
                    } else {
                        sourceObject = BridgeBase.getArg(a, 1, Object.class);
                        filter = (FieldFilter) BridgeBase.getArg(a, 2, FieldFilter.class);
                    }
                } else {
                    sourceObject = BridgeBase.getArg(a, 0, Object.class);
                    clz = sourceObject.getClass();
                    filter = (FieldFilter) BridgeBase.getArg(a, 1, FieldFilter.class);
                }
                classRef = clz;
                break;
        }
        PrefsHelper helper = (PrefsHelper) MultiHolder.getInstance().second;
        ArrayList values = new ArrayList();
        try {
            TaskSlot resolver = (TaskSlot) MultiHolder.getInstance().first;
            ArrayList fields = new ArrayList();
            resolver.collectFields(clz, filter, fields);
            for (int i = 0; i < fields.size(); i++) {
                values.add(((Field) fields.get(i)).get(sourceObject));
            }
            return values;
        } catch (Throwable e) {
            String tag = (String) helper.tag;
            StringFog.decrypt("", "");
            Objects.toString(filter.targetType);
            StringFog.decrypt("", "");
            Objects.toString(classRef);
            StringFog.decrypt("", "");
            AdLogger.log(tag);
            return values;
        }
    }

    /** Value of the first field matching the filter, or the given default when none matches. */
    public static Object getFieldValue(ArrayList a) {
        Object obj = null;
        FieldFilter filter = null;
        Class<?> clz = null;
        Object sourceObject = null;
        switch (a.size()) {
            case 2:
                if (a.get(0) instanceof Class) {
                    clz = (Class<?>) BridgeBase.getArg(a, 0, Class.class);
                } else {
                    sourceObject = BridgeBase.getArg(a, 0, Object.class);
                    if (sourceObject != null) {
                        clz = sourceObject.getClass();
                    }
                }
                filter = (FieldFilter) BridgeBase.getArg(a, 1, FieldFilter.class);
                break;
            case 3:
                if (a.get(0) instanceof Class) {
                    clz = (Class<?>) BridgeBase.getArg(a, 0, Class.class);
                    if (a.get(1) instanceof FieldFilter) {
                        filter = (FieldFilter) BridgeBase.getArg(a, 1, FieldFilter.class);
                        obj = BridgeBase.getArg(a, 2, Object.class);
                    } else {
                        sourceObject = BridgeBase.getArg(a, 1, Object.class);
                        filter = (FieldFilter) BridgeBase.getArg(a, 2, FieldFilter.class);
                    }
                } else {
                    sourceObject = BridgeBase.getArg(a, 0, Object.class);
                    clz = sourceObject.getClass();
                    filter = (FieldFilter) BridgeBase.getArg(a, 1, FieldFilter.class);
                    obj = BridgeBase.getArg(a, 2, Object.class);
                }
                break;
            case 4:
                clz = (Class<?>) BridgeBase.getArg(a, 0, Class.class);
                sourceObject = BridgeBase.getArg(a, 1, Object.class);
                filter = (FieldFilter) BridgeBase.getArg(a, 2, FieldFilter.class);
                obj = BridgeBase.getArg(a, 3, Object.class);
                break;
        }
        PrefsHelper helper = (PrefsHelper) MultiHolder.getInstance().second;
        try {
            Field field = ((TaskSlot) MultiHolder.getInstance().first).findFirstField(clz, filter);
            return field != null ? field.get(sourceObject) : obj;
        } catch (Throwable e) {
            String tag = (String) helper.tag;
            StringFog.decrypt("", "");
            Objects.toString(filter.targetType);
            StringFog.decrypt("", "");
            Objects.toString(clz);
            StringFog.decrypt("", "");
            AdLogger.log(tag);
            return null;
        }
    }

    /** First non-null string property found for the given name or list of names. */
    public static String findStringValue(ArrayList a) {
        String prefix = null;
        Object obj = null;
        Class<?> clz = null;
        if (a.get(0) instanceof Class) {
            clz = (Class<?>) BridgeBase.getArg(a, 0, Class.class);
            prefix = (String) BridgeBase.getArg(a, 1, String.class);
            return PrefsHelper.fetchStringProperty(null, clz, prefix);
        } else {
            obj = BridgeBase.getArg(a, 0, Object.class);
            if (a.get(1) instanceof List) {
                JSONArray jsonArray = new JSONArray((Collection) BridgeBase.getArg(a, 1, List.class));
                for (int i = 0; i < jsonArray.length(); i++) {
                    String optString = jsonArray.optString(i);
                    Class<?> cls = obj.getClass();
                    prefix = PrefsHelper.fetchStringProperty(obj, cls, optString);
                    if (prefix != null) {
                        return prefix;
                    }
                }
            } else if (a.get(1) instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) BridgeBase.getArg(a, 1, JSONArray.class);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String optString = jsonArray.optString(i);
                        Class<?> cls = obj.getClass();
                        prefix = PrefsHelper.fetchStringProperty(obj, cls, optString);
                        if (prefix != null) {
                            return prefix;
                        }
                    }
                }
            } else {
                prefix = (String) BridgeBase.getArg(a, 1, String.class);
                Class<?> cls = obj.getClass();
                return PrefsHelper.fetchStringProperty(obj, cls, prefix);
            }
        }
        return null;
    }

    /** Field values of every match found by fetchItems. */
    public static ArrayList collectResults(AdEventHandler context, ScopeTree scope, ArrayList args) {
        ArrayList items = new ArrayList();
        ArrayList found = fetchItems(context, scope, args);
        if (found == null) {
            return items;
        }
        for (int i = 0; i < found.size(); i++) {
            Marker fieldAccessor = (Marker) found.get(i);
            if (fieldAccessor != null) {
                items.add(((FieldAccessor) fieldAccessor).getFieldValue());
            }
        }
        return items;
    }

    /** Field value of the first match for the settings in arg 1, or null. */
    public static Object resolveValue(AdEventHandler context, ScopeTree scope, ArrayList args) {
        Object resultObject = null;
        Object source = BridgeBase.getArg(args, 0, Object.class);
        SettingsState quality = (SettingsState) BridgeBase.getArg(args, 1, SettingsState.class);
        List data = BridgeBase.getArgsFrom(args, 2);
        if (quality != null) {
            TaskSlot slot = createSlot(quality.dispatchHolder, new BridgeTask(quality, scope, context, data, 1),
                    quality.entries, quality.limit);
            Marker fieldAccessor = ((PrefsHelper) MultiHolder.getInstance().second).lookup(source, slot);
            resultObject = fieldAccessor;
        }
        return resultObject != null ? ((FieldAccessor) resultObject).getFieldValue() : null;
    }

    /** Text dump of the object down to the given depth. */
    public static String formatValue(ArrayList a) {
        Object obj = BridgeBase.getArg(a, 0, Object.class);
        List keepFilter = (List) BridgeBase.getArg(a, 1, List.class);
        int depth = (Integer) BridgeBase.getArg(a, 2, Integer.class);

        g_2 printer = new g_2();
        printer.d = new HashSet<>();
        printer.e = new HashSet<>();
        printer.b = 0;
        printer.c = keepFilter;
        printer.a = depth;
        return printer.b(obj);
    }

    /** All matches for the settings in arg 1, or null when no settings are given. */
    public static ArrayList fetchItems(AdEventHandler context, ScopeTree scope, ArrayList args) {
        Object obj = BridgeBase.getArg(args, 0, Object.class);
        SettingsState quality = (SettingsState) BridgeBase.getArg(args, 1, SettingsState.class);
        List data = BridgeBase.getArgsFrom(args, 2);
        if (quality != null) {
            TaskSlot slot = createSlot(quality.dispatchHolder, new BridgeTask(quality, scope, context, data, 0),
                    quality.entries, quality.limit);
            PrefsHelper prefsHelper = (PrefsHelper) MultiHolder.getInstance().second;
            FieldCollector collector = new FieldCollector(slot);
            collector.collectAll = true;
            prefsHelper.traverse(obj, collector, 0, null);
            return new ArrayList((HashSet) collector.matches);
        }
        return null;
    }

    public static ConfigCommandHandler createRecord(ArrayList a) {
        List list = (List) BridgeBase.getArg(a, 0, List.class);
        int cap = (Integer) BridgeBase.getArg(a, 1, Integer.class);
        return new ConfigCommandHandler(list, cap);
    }

    /** A walk slot carrying a copy of the holder's limits, the class filter, the depth cap and the match test. */
    public static TaskSlot createSlot(DispatchHolder holder, BridgeTask task, List classNames, int limit) {
        TaskSlot slot = new TaskSlot(4, false);
        TaskLimits limits = ((TaskLimits) ((TaskSlot) holder.target).executor).copy();
        limits.clients = classNames;
        limits.limit = limit;
        slot.executor = limits;
        slot.current = task;
        return slot;
    }

    public ReflectUtils(int i) {
        super(i);
    }

}
