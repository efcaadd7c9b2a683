// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.extractor.text;

public class CuesWithTiming {
    public final long startTimeUs;
    public final long durationUs;

    public CuesWithTiming(long startTimeUs, long durationUs) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
