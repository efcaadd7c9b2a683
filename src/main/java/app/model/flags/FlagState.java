/*
 * Fixed set of flag states, each a numeric code plus enabled and visible booleans. They are built
 * once in the static initializer and gathered in ALL in code order 0 to 4.
 */
package app.model.flags;

public final class FlagState {
    public static final FlagState DEFAULT = new FlagState(0, true, false);
    public static final FlagState ON;
    public static final FlagState OFF;
    public static final FlagState LOCKED;
    public static final FlagState[] ALL;

    public final int code;

    public final boolean enabled;
    public final boolean visible;

    static {
        // Code 1 is the only visible state and has no named constant, so it is reached only
        // through ALL[1]. ON and LOCKED carry the same flags and differ only by code.
        FlagState state1 = new FlagState(1, true, true);
        OFF = new FlagState(2, false, false);
        ON = new FlagState(3, true, false);
        LOCKED = new FlagState(4, true, false);
        ALL = new FlagState[]{DEFAULT, state1, OFF, ON, LOCKED};
    }

    public FlagState(int code, boolean enabled, boolean visible) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
    }
}
