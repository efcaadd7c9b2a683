package support;

/**
 * Carries the book detail page to the colour callback that tints its header from the cover.
 */
public final class BookInfoColorHolder {
    public final Object host;

    public BookInfoColorHolder(Object host) {
        this.host = host;
    }
}
