/*
 * Holds one replaceable Chapter in page, null until assigned.
 */
package app.reader;

//章节的持有者
public final class PageHolder {
    public Chapter page;

    public PageHolder() {
    }
}
