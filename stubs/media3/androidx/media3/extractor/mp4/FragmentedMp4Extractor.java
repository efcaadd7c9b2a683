// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.extractor.mp4;

import androidx.media3.common.util.ParsableByteArray;

public class FragmentedMp4Extractor {
    /** A caption sample going to the extractor's caption outputs; nothing extracts mp4 here. */
    public static void c(FragmentedMp4Extractor extractor, long timeUs, ParsableByteArray sampleData) {
    }
}
