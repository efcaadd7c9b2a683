package app.ads;

import java.util.List;

/** What an object query looks for: the field names, how deep, how many and of which type. */
public final class QuerySpec {
    public int startIndex = -1;
    public int endIndex = -1;
    public int minCount = -1;
    public int maxCount = -1;
    public List keys;
    public int maxDepth;
    public Class type;
    public Class altType;
}
