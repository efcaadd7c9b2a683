package app.ads;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * What a method search looks for: modifiers a method must have (flags) and must not have
 * (extraFlags), its return type (exactly when active), return types to pass over, its parameter
 * types, how many matches to skip (count) and how far up the superclasses to look.
 */
public final class Accessor {
    public int flags;
    public int extraFlags;
    public boolean excludeEnabled;
    public int excludeCount;
    public Class targetClass;
    public int count;
    public boolean active = true;
    public final HashSet<Class> classes = new HashSet<>();
    public List items;
    public int index = -1;

    public boolean matches(Method method) {
        int modifiers = method.getModifiers();
        if ((modifiers & flags) != flags || (modifiers & extraFlags) != 0) {
            return false;
        }
        Class returnType = method.getReturnType();
        if (classes.contains(returnType)) {
            return false;
        }
        if (targetClass != null && (active ? returnType != targetClass : !targetClass.isAssignableFrom(returnType))) {
            return false;
        }
        return items == null || items.equals(Arrays.asList(method.getParameterTypes()));
    }
}
