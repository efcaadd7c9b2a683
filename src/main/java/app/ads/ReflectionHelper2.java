package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionHelper2 extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ReflectionHelper2(int pathId) {
        super(pathId);
    }

    // Returns the first field whose type name starts with the given prefix, ignoring case
    public static Field findFieldByTypePrefix(ArrayList args) {
        Class<?> targetClass = (Class) BridgeBase.getArg(args, 0, Class.class);
        String typePrefix = (String) BridgeBase.getArg(args, 1, String.class);
        TaskSlot slot = (TaskSlot) MultiHolder.getInstance().first;
        synchronized (TaskSlot.class) {
            if ((ArrayList) slot.current == null) {
                slot.current = new ArrayList();
            }
            ((ArrayList) slot.current).clear();
            List resultList = (ArrayList) slot.current;
            Field[] allFields;
            try {
                allFields = targetClass.getDeclaredFields();
            } catch (Error e) {
                allFields = targetClass.getFields();
            }
            for (Field f : allFields) {
                String name = f.getType().getName().toLowerCase();
                String prefixLower = typePrefix.toLowerCase();
                if (name.startsWith(prefixLower)) {
                    f.setAccessible(true);
                    resultList.add(f);
                }
            }
            if (!((ArrayList) slot.current).isEmpty()) {
                return (Field) ((ArrayList) slot.current).get(0);
            }
        }
        return null;
    }

    public static Field findFieldByClasses(ArrayList args) {
        if (args.get(0) instanceof Class) {
            Class<?> cls1 = (Class) BridgeBase.getArg(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                Class<?> cls2 = (Class) BridgeBase.getArg(args, 1, Class.class);
                MultiHolder holder = MultiHolder.getInstance();
                TaskSlot slot = (TaskSlot) holder.first;
                return slot.findField(cls1, cls2);
            }
            FieldFilter o = (FieldFilter) BridgeBase.getArg(args, 1, FieldFilter.class);
            MultiHolder holder = MultiHolder.getInstance();
            TaskSlot slot = (TaskSlot) holder.first;
            return slot.findFirstField(cls1, o);
        }
        Object o0 = BridgeBase.getArg(args, 0, Object.class);
        Class<?> cls = (Class) BridgeBase.getArg(args, 1, Class.class);
        MultiHolder holder = MultiHolder.getInstance();
        TaskSlot slot = (TaskSlot) holder.first;
        return slot.findField(o0.getClass(), cls);
    }

    public static List findMethodsByArgs(ArrayList args) {
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class<?> cls0 = (Class) BridgeBase.getArg(args, 0, Class.class);
                FieldFilter o1 = (FieldFilter) BridgeBase.getArg(args, 1, FieldFilter.class);
                TaskSlot slot = (TaskSlot) MultiHolder.getInstance().first;
                ArrayList result = new ArrayList();
                slot.collectFields(cls0, o1, result);
                return result;
            } else {
                return new ArrayList();
            }
        } else {
            Object o2 = BridgeBase.getArg(args, 0, Object.class);
            boolean flag = false;
            if (args.size() > 1) {
                Boolean b = (Boolean) BridgeBase.getArg(args, 1, Boolean.class);
                flag = b;
            }
            Object slot = MultiHolder.getInstance().first;
            return Arrays.asList(TaskSlot.getAllFields(o2.getClass(), flag, -1, null));
        }
    }

    public static Field findFieldByKey(ArrayList args) {
        Class<?> cls = (Class) BridgeBase.getArg(args, 0, Class.class);
        FieldFilter stateObj = (FieldFilter) BridgeBase.getArg(args, 1, FieldFilter.class);
        MultiHolder holder = MultiHolder.getInstance();
        TaskSlot slot = (TaskSlot) holder.first;
        return slot.findFirstField(cls, stateObj);
    }

    public static ConfigCommandHandler2 newConfigCommandHandler() {
        MultiHolder holder = MultiHolder.getInstance();
        Object slot = holder.first;
        return new ConfigCommandHandler2();
    }
}
