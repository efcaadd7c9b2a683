package app.ads;

/**
 * Base state with a flag and three counters shared by subclasses.
 */
public abstract class AbstractAdState extends BridgeBase {

    public boolean closed;
    public int    bidderTokenInt;
    public int lastId;
    public int pendingCount;

    public AbstractAdState(int sig) { super(sig); }
}
