package app.reader;

/**
 * Plain mutable holder; unset ints are 0 and enabled is false.
 */
public final class ReaderTheme {
    public int id;
    public int state;
    public int priority;
    public boolean enabled;
}
