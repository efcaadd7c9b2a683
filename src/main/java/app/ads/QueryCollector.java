package app.ads;

import java.util.HashSet;
import java.util.IdentityHashMap;

/** Gathers the values an object query finds. */
public final class QueryCollector {
    public final QueryOptions options;
    public boolean enabled;
    public HashSet results = new HashSet();
    public final IdentityHashMap visited = new IdentityHashMap();

    public QueryCollector(QueryOptions queryOptions) {
        this.options = queryOptions;
    }
}
