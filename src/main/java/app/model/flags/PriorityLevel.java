/*
 * Priority levels, each a number plus a strict flag, created once in the static initializer.
 * covers() compares two levels by number, and the strict flag decides ties.
 */
package app.model.flags;

public final class PriorityLevel {
    public static final PriorityLevel NONE = new PriorityLevel(0, false);
    public static final PriorityLevel LOW;
    public static final PriorityLevel MEDIUM;
    public static final PriorityLevel HIGH;
    public static final PriorityLevel MAXIMUM;
    public static final PriorityLevel[] ALL;

    public final int level;
    public final boolean strict;

    static {
        // Odd levels 1, 3, 5, 7 and 9 are strict and even ones are not. Only some levels get named
        // constants, and ALL ends with two unnamed level-10 entries that differ only in
        // strictness.
        PriorityLevel level1 = new PriorityLevel(1, true);
        LOW = new PriorityLevel(2, false);
        PriorityLevel level3 = new PriorityLevel(3, true);
        MEDIUM = new PriorityLevel(4, false);
        PriorityLevel level5 = new PriorityLevel(5, true);
        HIGH = new PriorityLevel(6, false);
        PriorityLevel level7 = new PriorityLevel(7, true);
        PriorityLevel level8 = new PriorityLevel(8, false);
        MAXIMUM = new PriorityLevel(9, true);
        ALL = new PriorityLevel[]{NONE, level1, LOW, level3, MEDIUM, level5, HIGH, level7, level8, MAXIMUM,
                new PriorityLevel(10, false), new PriorityLevel(10, true)};
    }

    public PriorityLevel(int level, boolean strict) {
        this.level = level;
        this.strict = strict;
    }

    // Lower levels are covered; equal levels only when not strict, or when this is MAXIMUM
    public final boolean covers(PriorityLevel other) {
        // A null argument throws NullPointerException here.
        int otherLevel = other.level;
        // Because && binds tighter than ||, the equality test guards only the second branch. For
        // example, MEDIUM(4).covers(HIGH(6)) is true because 4 < 6. Strict level 3 against level 3
        // is false. MAXIMUM against MAXIMUM is true because the identity check overrides strict. A
        // separately built new PriorityLevel(9, true) is not MAXIMUM, so against level 9 it
        // returns false.
        return this.level < otherLevel || (!this.strict || MAXIMUM == this) && this.level == otherLevel;
    }
}
