package app.ads;

import com.facebook.g_2;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import j$.util.Objects;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public final class ReflectUtils extends BridgeBase {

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
        AdPlaybackState filter = null;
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
                filter = (AdPlaybackState) BridgeBase.getArg(a, 1, AdPlaybackState.class);
                break;
            case 3:
                if (a.get(0) instanceof Class) {
                    clz = (Class<?>) BridgeBase.getArg(a, 0, Class.class);
                    if (a.get(1) instanceof AdPlaybackState) {
                        filter = (AdPlaybackState) BridgeBase.getArg(a, 1, AdPlaybackState.class);
                    } else {
                        sourceObject = BridgeBase.getArg(a, 1, Object.class);
                        filter = (AdPlaybackState) BridgeBase.getArg(a, 2, AdPlaybackState.class);
                    }
                } else {
                    sourceObject = BridgeBase.getArg(a, 0, Object.class);
                    clz = sourceObject.getClass();
                    filter = (AdPlaybackState) BridgeBase.getArg(a, 1, AdPlaybackState.class);
                }
                classRef = clz;
                break;
        }
        PrefsHelper helper = (PrefsHelper) MultiHolder.getInstance().second;
        ArrayList values = new ArrayList();
        try {
            TaskSlot resolver = (TaskSlot) MultiHolder.getInstance().first;
            ArrayList fields = new ArrayList();
            resolver.findFields(clz, filter, fields);
            for (int i = 0; i < fields.size(); i++) {
                values.add(((Field) fields.get(i)).get(sourceObject));
            }
            return values;
        } catch (Throwable e) {
            String tag = (String) helper.tag;
            StringFog.decrypt("", "");
            Objects.toString(filter.name);
            StringFog.decrypt("", "");
            Objects.toString(classRef);
            StringFog.decrypt("", "");
            DebugLog.log(tag);
            return values;
        }
    }

    /** Value of the first field matching the filter, or the given default when none matches. */
    public static Object getFieldValue(ArrayList a) {
        Object obj = null;
        AdPlaybackState filter = null;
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
                filter = (AdPlaybackState) BridgeBase.getArg(a, 1, AdPlaybackState.class);
                break;
            case 3:
                if (a.get(0) instanceof Class) {
                    clz = (Class<?>) BridgeBase.getArg(a, 0, Class.class);
                    if (a.get(1) instanceof AdPlaybackState) {
                        filter = (AdPlaybackState) BridgeBase.getArg(a, 1, AdPlaybackState.class);
                        obj = BridgeBase.getArg(a, 2, Object.class);
                    } else {
                        sourceObject = BridgeBase.getArg(a, 1, Object.class);
                        filter = (AdPlaybackState) BridgeBase.getArg(a, 2, AdPlaybackState.class);
                    }
                } else {
                    sourceObject = BridgeBase.getArg(a, 0, Object.class);
                    clz = sourceObject.getClass();
                    filter = (AdPlaybackState) BridgeBase.getArg(a, 1, AdPlaybackState.class);
                    obj = BridgeBase.getArg(a, 2, Object.class);
                }
                break;
            case 4:
                clz = (Class<?>) BridgeBase.getArg(a, 0, Class.class);
                sourceObject = BridgeBase.getArg(a, 1, Object.class);
                filter = (AdPlaybackState) BridgeBase.getArg(a, 2, AdPlaybackState.class);
                obj = BridgeBase.getArg(a, 3, Object.class);
                break;
        }
        PrefsHelper helper = (PrefsHelper) MultiHolder.getInstance().second;
        try {
            Field field = ((TaskSlot) MultiHolder.getInstance().first).findField(clz, filter);
            return field != null ? field.get(sourceObject) : obj;
        } catch (Throwable e) {
            String tag = (String) helper.tag;
            StringFog.decrypt("", "");
            Objects.toString(filter.name);
            StringFog.decrypt("", "");
            Objects.toString(clz);
            StringFog.decrypt("", "");
            DebugLog.log(tag);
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
            TaskSlot slot = quality.controller.createSlot(new BridgeTask(quality, scope, context, data, 1),
                    quality.queue, quality.position);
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
            TaskSlot slot = quality.controller.createSlot(new BridgeTask(quality, scope, context, data, 0),
                    quality.queue, quality.position);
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

    public ReflectUtils(int i) {
        super(i);
    }

}
