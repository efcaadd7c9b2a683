package app.ads;

/** Class filter of a graph walk: 0 the exact class, 1 any instance of it, 2 a strict subclass. */
public final class ClassBinding {
    public final Class<?> type;
    public final int mode;

    public ClassBinding(Class<?> cls, int i) {
        this.type = cls;
        this.mode = i;
    }

    public final boolean accepts(Object obj) {
        if (obj == null || type == null) {
            return false;
        }
        switch (mode) {
            case 0:
                return obj.getClass() == type;
            case 2:
                return obj.getClass() != type && type.isInstance(obj);
            default:
                return type.isInstance(obj);
        }
    }
}
