package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Wraps a dynamic value with helpers for numeric and boolean conversion.
 */
public final class TypedValue2 {
    public final Object value;
    public boolean locked;
    public boolean dirty;
    public boolean checked;


    public TypedValue2(Object v) { value = v; }

    public final Number asNumber() {
        if (value instanceof Integer) return (Integer) value;
        if (value instanceof Long)    return (Long) value;
        if (value instanceof Double)  return (Double) value;
        return null;
    }

    public final boolean asBoolean() {
        if (value == null)              return false;
        if (value instanceof Boolean)   return (Boolean) value;
        if (value instanceof Integer)   return (Integer) value != 0;
        if (value instanceof Long)      return (Long) value != 0L;
        if (value instanceof Double)    return (Double) value != 0.0;
        if (value instanceof String)    return !TextUtils.isEmpty((String) value);
        return true; // any other instance => truthy
    }

    @Override public final String toString() {
        if (value instanceof String) return BridgeBase.appendDecrypted("DA==\n", "LiEwKQuzYPQ=\n", new StringBuilder().append(StringFog.decrypt("", "")).append(value));
        return "" + value;
    }
}
