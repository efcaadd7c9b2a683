package androidx.constraintlayout.core;

/**
 * Shared builder start: a StringBuilder already holding the text.
 */
public final class BuilderOutline {
    private BuilderOutline() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
