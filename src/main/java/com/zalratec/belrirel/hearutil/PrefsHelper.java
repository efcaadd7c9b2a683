package com.zalratec.belrirel.hearutil;

import android.content.Context;
import android.content.SharedPreferences;


import app.dialogs.DispatchHolder;
import app.reader.BookDao;

import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dialog.ConfirmCallback;
import com.zalratec.belrirel.ui.fragment.CollectFragment;
import com.zalratec.belrirel.ui.fragment.RecentFragment;

import app.ads.FieldAccessor;
import app.ads.FieldCollector;
import app.ads.ListenerProxy;
import app.ads.Marker;
import app.ads.QueryCollector;
import app.ads.QuerySpec;
import app.ads.TaskLimits;
import app.ads.TaskSlot;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 偏好设置帮助类，保存在 "<包名>prefres" 中
 */
public class PrefsHelper implements ConfirmCallback {

    private static volatile PrefsHelper instance;

    public int kind;

    public Object prefs;
    public Object preferences;
    public Object value;
    public Object delegate;
    public SharedPreferences sharedPreferences;
    public Object editor;

    public Object first;
    public Object second;
    public Object session;
    public Object task;
    public Object storage;
    public Object cipher;
    public Object classBinding;
    public Object dispatcher;
    public Object handler;
    public Object tag;
    public Object taskSlot;
    public Object cachedValue;
    public Object callback;
    public Object items;
    public boolean flag;

    private PrefsHelper(Context context) {
        this.kind = 0;
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + "prefres", Context.MODE_MULTI_PROCESS);
        this.sharedPreferences = sp;
        this.prefs = sp;
        this.preferences = sp;
        this.value = sp;
        this.delegate = sp;
        this.editor = sp.edit();
    }

    public PrefsHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.tag = getClass().getSimpleName();
                break;
            case 17: {
                ArrayList list = new ArrayList();
                this.items = list;
                this.value = list;
                break;
            }
            default:
                break;
        }
    }

    public PrefsHelper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public PrefsHelper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public PrefsHelper(Object owner, int kind, Object item, boolean flag) {
        this.kind = kind;
        this.first = owner;
        this.second = item;
        this.flag = flag;
    }

    public static PrefsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public static PrefsHelper get(Context context) {
        return getInstance(context);
    }

    public static PrefsHelper of(Context context) {
        return getInstance(context);
    }

    public static void init(Context context) {
        getInstance(context);
    }

    public final void putBoolean(String key, boolean v) {
        ((SharedPreferences.Editor) editor).putBoolean(key, v).apply();
    }

    public final void putString(String key, String v) {
        ((SharedPreferences.Editor) editor).putString(key, v).apply();
    }

    public final void putInt(String key, int v) {
        ((SharedPreferences.Editor) editor).putInt(key, v).apply();
    }

    public final void putLong(String key, long v) {
        ((SharedPreferences.Editor) editor).putLong(key, v).apply();
    }

    public final void put(String key, String v) {
        putString(key, v);
    }

    public final void setBoolean(String key, boolean v) {
        putBoolean(key, v);
    }

    public final void setString(String key, String v) {
        putString(key, v);
    }

    public final void setInt(String key, int v) {
        putInt(key, v);
    }

    public final void setLong(String key, long v) {
        putLong(key, v);
    }

    public final String getStringValue(String key) {
        return sharedPreferences.getString(key, null);
    }

    public final String getGadCampaignId() {
        return sharedPreferences.getString("gadCampaignId222", "");
    }

    /**
     * 反射读取类中的字符串字段，obj 为空时读静态字段；找不到时返回 null
     */
    public static String readConfig(Object obj, Class cls, String fieldName) {
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object v = field.get(obj);
                return v == null ? null : String.valueOf(v);
            } catch (NoSuchFieldException ignored) {
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    public static String getFieldValue(Object obj, Class cls, String fieldName) {
        return readConfig(obj, cls, fieldName);
    }

    public static String fetchStringProperty(Object obj, Class cls, String fieldName) {
        return readConfig(obj, cls, fieldName);
    }

    public final String getStaticValue(Object obj, Class cls, String fieldName) {
        return readConfig(obj, cls, fieldName);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 5: {
                // 从书架移除
                BookDao.removeFromShelf((HearBook) second);
                ((CollectFragment) first).loadShelfBooks();
                break;
            }
            case 6: {
                // 从最近收听中删除
                DispatchHolder.getSession().getHearBookDao().delete((HearBook) second);
                ((RecentFragment) first).refreshData();
                break;
            }
            default:
                break;
        }
    }

    /** Walks the fields of obj (and the elements of its collections and maps) depth first, offering each value to the collector. */
    public final void traverse(Object obj, FieldCollector collector, int depth, FieldAccessor parent) {
        if (obj == null || collector.done || collector.visited.containsKey(obj)) {
            return;
        }
        TaskLimits limits = collector.slot.executor instanceof TaskLimits ? (TaskLimits) collector.slot.executor : null;
        int maxDepth = limits != null ? limits.limit : -1;
        if (maxDepth >= 0 && depth > maxDepth) {
            return;
        }
        collector.visited.put(obj, Boolean.TRUE);
        if (obj instanceof Collection || obj instanceof Map) {
            Collection values = obj instanceof Map ? ((Map) obj).values() : (Collection) obj;
            for (Object element : values.toArray()) {
                if (element == null) {
                    continue;
                }
                FieldAccessor accessor = obj instanceof Map
                        ? new FieldAccessor((Map) obj, element, parent)
                        : new FieldAccessor((Collection) obj, element, parent);
                if (collector.offer(accessor, element)) {
                    return;
                }
                traverse(element, collector, depth + 1, accessor);
                if (collector.done) {
                    return;
                }
            }
            return;
        }
        List classNames = limits != null ? limits.clients : null;
        boolean superclasses = limits == null || limits.enabled;
        for (Field field : TaskSlot.getAllFields(obj.getClass(), superclasses, -1, classNames)) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            Object value;
            try {
                field.setAccessible(true);
                value = field.get(obj);
            } catch (Throwable th) {
                continue;
            }
            if (value == null) {
                continue;
            }
            FieldAccessor accessor = new FieldAccessor(field, obj, parent);
            if (collector.offer(accessor, value)) {
                return;
            }
            traverse(value, collector, depth + 1, accessor);
            if (collector.done) {
                return;
            }
        }
    }

    /** Gathers the values under root held in fields named by the query's keys, down to its depth. */
    public final void query(Object root, QueryCollector collector, int depth, Object parent) {
        if (root == null || !collector.enabled || collector.visited.containsKey(root)) {
            return;
        }
        QuerySpec spec = (QuerySpec) collector.options.spec;
        if (spec.maxDepth >= 0 && depth > spec.maxDepth) {
            return;
        }
        collector.visited.put(root, Boolean.TRUE);
        if (root instanceof Collection || root instanceof Map) {
            Collection values = root instanceof Map ? ((Map) root).values() : (Collection) root;
            for (Object element : values.toArray()) {
                query(element, collector, depth + 1, root);
            }
            return;
        }
        for (Field field : TaskSlot.getAllFields(root.getClass(), true, -1, null)) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            Object value;
            try {
                field.setAccessible(true);
                value = field.get(root);
            } catch (Throwable th) {
                continue;
            }
            if (value == null) {
                continue;
            }
            if ((spec.keys == null || spec.keys.contains(field.getName()))
                    && (collector.options.check == null || collector.options.check.test(value))
                    && (spec.maxCount < 0 || collector.results.size() < spec.maxCount)) {
                collector.results.add(value);
            }
            query(value, collector, depth + 1, root);
        }
    }

    /** The first field under source whose value passes the slot's test, or null. */
    public final Marker lookup(Object source, TaskSlot slot) {
        FieldCollector collector = new FieldCollector(slot);
        collector.collectAll = false;
        traverse(source, collector, 0, null);
        Iterator iterator = collector.matches.iterator();
        return iterator.hasNext() ? (Marker) iterator.next() : null;
    }

    /** The field under obj that holds the slot's object (slot.queue), or null. */
    public final Marker invoke(Object obj, TaskSlot slot) {
        return lookup(obj, slot);
    }

    /** Puts the listener in place of each listener of its type that target holds; returns the last one replaced. */
    public final Object attach(Object target, ListenerProxy listener) {
        if (target == null) {
            return null;
        }
        Object previous = null;
        for (Field field : TaskSlot.getAllFields(target.getClass(), true, -1, null)) {
            if (Modifier.isStatic(field.getModifiers()) || !field.getType().isAssignableFrom(listener.type)) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object current = field.get(target);
                if (current != null && listener.type.isInstance(current)) {
                    previous = current;
                    field.set(target, listener.wrap(current));
                }
            } catch (Throwable th) {
                // not writable: skipped
            }
        }
        return previous;
    }
}
