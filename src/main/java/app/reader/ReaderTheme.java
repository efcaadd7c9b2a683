/*
 * Mutable holder for a reader theme's id, state, priority, display colour, preview image and
 * selection flags.
 */
package app.reader;

public final class ReaderTheme {
    public int id;
    public int state;
    public int priority;
    public boolean enabled;
    /** 主题序号、背景色、预览图与是否选中 */
    public int index;
    public int color;
    public int imageRes;
    public boolean selected;
}
