package com.qq.wx.offlinevoice.synthesizer;

/**
 * Snapshot of how far playback has got within one sentence.
 */
public final class SentencePlaybackProgress {

    public final int sentenceIndex;

    public final long playedSamples;

    public final long totalSamples;

    public final float fraction;

    public SentencePlaybackProgress(int sentenceIndex, long playedSamples, long totalSamples, float fraction) {
        this.sentenceIndex = sentenceIndex;
        this.playedSamples = playedSamples;
        this.totalSamples = totalSamples;
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.qq.wx.offlinevoice.synthesizer.SentencePlaybackProgress)) {
            return false;
        }
        SentencePlaybackProgress sentencePlaybackProgress = (SentencePlaybackProgress) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // floatToIntBits in hashCode.
        return this.sentenceIndex == sentencePlaybackProgress.sentenceIndex && this.playedSamples == sentencePlaybackProgress.playedSamples && this.totalSamples == sentencePlaybackProgress.totalSamples && Float.compare(this.fraction, sentencePlaybackProgress.fraction) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds each field with the factor 31; longs are folded as high half XOR low half, as
        // Long.hashCode does.
        int hashCode = this.sentenceIndex * 31;
        long played = this.playedSamples;
        int partial = (hashCode + ((int) (played ^ (played >>> 32)))) * 31;
        long total = this.totalSamples;
        return Float.floatToIntBits(this.fraction) + ((partial + ((int) (total ^ (total >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SentencePlaybackProgress(sentenceIndex=");
        builder.append(this.sentenceIndex);
        builder.append(", playedSamples=");
        builder.append(this.playedSamples);
        builder.append(", totalSamples=").append(this.totalSamples).append(", fraction=");
        builder.append(this.fraction);
        builder.append(")");
        return builder.toString();
    }
}
