/*
 * Immutable holder pairing a value with a time and its TimeUnit; equality and hashing cover all
 * three fields.
 */
package app.schedulers;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

public final class TimedValue {

    public final Object value;

    public final long time;

    public final TimeUnit unit;


    public TimedValue(Object value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // A null unit throws here, so unit is never null afterwards, and hashCode relies on that.
        ObjectHelper.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    public boolean equals(final Object otherObj) {
        if (otherObj instanceof TimedValue) {
            TimedValue t = (TimedValue) otherObj;
            // value may be null; ObjectHelper.equals treats two nulls as equal.
            return ObjectHelper.equals(value, t.value) && time == t.time && ObjectHelper.equals(unit, t.unit);
        }
        return false;
    }

    public int hashCode() {
        // A null value contributes 0 to the hash.
        int h = value != null ? value.hashCode() : 0;
        h = h * 31 + (int) (time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
