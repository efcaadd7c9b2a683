package com.facebook;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * App-own object printer merged here: writes an object's fields down to a depth of a; c lists the
 * class-name prefixes whose fields are opened (all when null); d holds the objects being printed, e
 * the ones printed already.
 */
public final class g_2 {
    public int a;
    public int b;
    public List c;
    public HashSet d;
    public HashSet e;

    public final String b(Object obj) {
        StringBuilder builder = new StringBuilder();
        print(builder, obj);
        return builder.toString();
    }

    private boolean opens(Class<?> cls) {
        if (c == null) {
            return true;
        }
        for (Object prefix : c) {
            if (cls.getName().startsWith(String.valueOf(prefix))) {
                return true;
            }
        }
        return false;
    }

    private void print(StringBuilder builder, Object obj) {
        if (obj == null || obj instanceof String || obj instanceof Number || obj instanceof Boolean
                || obj instanceof Character || obj instanceof Class || obj.getClass().isEnum()) {
            builder.append(obj);
            return;
        }
        Integer id = System.identityHashCode(obj);
        if (b >= a || d.contains(id) || e.contains(id) || !opens(obj.getClass())) {
            builder.append(obj.getClass().getName()).append('@').append(Integer.toHexString(id));
            return;
        }
        d.add(id);
        b++;
        try {
            if (obj instanceof Collection) {
                builder.append('[');
                boolean first = true;
                for (Object item : ((Collection) obj).toArray()) {
                    if (!first) {
                        builder.append(", ");
                    }
                    first = false;
                    print(builder, item);
                }
                builder.append(']');
            } else if (obj instanceof Map) {
                builder.append('{');
                boolean first = true;
                for (Object entry : ((Map) obj).entrySet().toArray()) {
                    if (!first) {
                        builder.append(", ");
                    }
                    first = false;
                    print(builder, ((Map.Entry) entry).getKey());
                    builder.append('=');
                    print(builder, ((Map.Entry) entry).getValue());
                }
                builder.append('}');
            } else {
                builder.append(obj.getClass().getName()).append('{');
                boolean first = true;
                for (Class<?> cls = obj.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
                    for (Field field : cls.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers())) {
                            continue;
                        }
                        Object value;
                        try {
                            field.setAccessible(true);
                            value = field.get(obj);
                        } catch (Throwable th) {
                            continue;
                        }
                        if (!first) {
                            builder.append(", ");
                        }
                        first = false;
                        builder.append(field.getName()).append('=');
                        print(builder, value);
                    }
                }
                builder.append('}');
            }
        } finally {
            b--;
            d.remove(id);
            e.add(id);
        }
    }
}
