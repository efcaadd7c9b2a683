// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.extractor.text;

public class SubtitleExtractor {
    /** Parsed cues going to the extractor's track output; nothing extracts subtitles here. */
    public static void a(SubtitleExtractor extractor, CuesWithTiming cuesWithTiming) {
    }
}
