package app.ads;

/** The last touch seen on screen: its raw x and y, its wall-clock time and its uptime (-1 before any touch). */
public final class TouchState {
    public final int downCount;
    public final int upCount;
    public final long firstTouchTime;
    public final long lastTouchTime;

    public TouchState(int x, int y, long time, long uptime) {
        this.downCount = x;
        this.upCount = y;
        this.firstTouchTime = time;
        this.lastTouchTime = uptime;
    }
}
