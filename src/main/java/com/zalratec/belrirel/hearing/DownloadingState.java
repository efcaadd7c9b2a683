/*
 * Download-in-progress state of an offline pack that carries an int progress. Two instances are
 * equal when their progress matches, and the hash is the progress itself, so repeated reports of
 * the same value compare as equal.
 */
package com.zalratec.belrirel.hearing;

public final class DownloadingState extends OfflinePackState {

    public final int progress;

    public DownloadingState(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DownloadingState) && this.progress == ((DownloadingState) other).progress;
    }

    @Override
    public final int hashCode() {
        return this.progress;
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
