package app.ads;

import java.util.HashMap;

public abstract class InternedStrings {

    public static final HashMap cache = new HashMap();

    public static String intern(String value) {
        HashMap map = cache;
        String cached = (String) map.get(value);
        if (cached != null) {
            return cached;
        }
        map.put(value, value);
        return value;
    }
}
