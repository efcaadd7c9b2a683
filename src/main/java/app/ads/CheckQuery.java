package app.ads;

/** Value test of an object query; kind 0 accepts every non-null value. */
public final class CheckQuery {
    public final int kind;

    public CheckQuery(int i) {
        this.kind = i;
    }

    public final boolean test(Object value) {
        return value != null;
    }
}
