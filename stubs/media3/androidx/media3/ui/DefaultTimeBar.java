// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View implements TimeBar {
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private long position;
    private long bufferedPosition;
    private long duration;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    public long getPreferredUpdateDelay() {
        int width = getWidth();
        return width == 0 || duration <= 0 ? Long.MAX_VALUE : duration / width;
    }

    public long getPosition() {
        return position;
    }

    public long getBufferedPosition() {
        return bufferedPosition;
    }

    public long getDuration() {
        return duration;
    }

    /** Drags the scrubber to a position as a touch would: start, move, stop. */
    public void scrubTo(long target, boolean canceled) {
        long clamped = Math.max(0, Math.min(target, duration));
        for (OnScrubListener listener : listeners) {
            listener.onScrubStart(this, position);
        }
        for (OnScrubListener listener : listeners) {
            listener.onScrubMove(this, clamped);
        }
        if (!canceled) {
            position = clamped;
        }
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, clamped, canceled);
        }
    }
}
