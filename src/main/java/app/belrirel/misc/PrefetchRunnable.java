/*
 * Asks ChapterSpeaker to speak the chapters around a position, one call per index, passing the
 * autoPlay, cached and silent flags through unchanged.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.hear.HearBean;

public final class PrefetchRunnable implements Runnable {

    public final HearBean book;
    public final ChapterSpeaker listener;
    public final int position;
    public final boolean autoPlay;
    public final boolean cached;
    public final boolean silent;

    public PrefetchRunnable(int position, HearBean book,
                            ChapterSpeaker listener, boolean autoPlay, boolean cached, boolean silent) {
        this.position = position;
        this.book = book;
        this.listener = listener;
        this.autoPlay = autoPlay;
        this.cached = cached;
        this.silent = silent;
    }

    @Override
    public final void run() {
        int currPos = position;
        int len = 4;
        // The window stops before the book's realSize: position 5 with realSize 100 visits 4, 6, 7
        // and 8, and with realSize 7 it visits 4 and 6.
        int maxPos = Math.min(currPos + len, book.getBook().realSize);

        for (int i = currPos - 1; i < maxPos; i++) {
            if (i == currPos) {
                continue;// skip the current position
            }
            listener.speakChapter(autoPlay, i, currPos, cached, silent);
        }
    }
}
