package app.ads;

import java.util.ArrayList;

/** Key of the method cache: the class (or object's class), the method name and the argument types. */
public final class MethodCacheKey {
    public final Class<?> owner;
    public final String name;
    public final ArrayList<Class<?>> types;

    public MethodCacheKey(Object obj, String str, ArrayList<Class<?>> arrayList) {
        this.owner = obj instanceof Class ? (Class<?>) obj : obj.getClass();
        this.name = str;
        this.types = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodCacheKey)) {
            return false;
        }
        MethodCacheKey other = (MethodCacheKey) obj;
        return owner.equals(other.owner) && name.equals(other.name) && types.equals(other.types);
    }

    @Override
    public final int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + types.hashCode();
    }

    @Override
    public final String toString() {
        return owner.getName() + "." + name + types;
    }
}
