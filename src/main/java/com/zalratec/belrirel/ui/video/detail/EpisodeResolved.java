package com.zalratec.belrirel.ui.video.detail;

/**
 * Value holder for a resolved episode: a position and an autoPlay flag, compared field by field.
 * The hash uses Boolean's 1231/1237 values, so position 2 with autoPlay true hashes to 2*31+1231 =
 * 1293.
 */
public final class EpisodeResolved implements EpisodeResult {

    public final int position;
    public final boolean autoPlay;

    public EpisodeResolved(int position, boolean autoPlay) {
        this.position = position;
        this.autoPlay = autoPlay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeResolved)) {
            return false;
        }
        EpisodeResolved that = (EpisodeResolved) other;
        return position == that.position && autoPlay == that.autoPlay;
    }

    @Override
    public final int hashCode() {
        return (position * 31) + (autoPlay ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "EpisodeResolved(position=" + position + ", autoPlay=" + autoPlay + ")";
    }
}
