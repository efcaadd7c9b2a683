// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer;

public final class DecoderReuseEvaluation {
    public final String decoderName;
    public final int result;

    public DecoderReuseEvaluation(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
