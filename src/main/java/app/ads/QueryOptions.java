package app.ads;

/** An object query's spec and value test, chained through next. */
public final class QueryOptions {
    public final int kind;
    public Object spec;
    public CheckQuery check;
    public QueryOptions next;

    public QueryOptions(int i) {
        this.kind = i;
        this.spec = new QuerySpec();
    }
}
