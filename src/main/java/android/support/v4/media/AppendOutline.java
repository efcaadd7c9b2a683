package android.support.v4.media;

/**
 * Shared builder tail: appends two strings and returns the whole text.
 */
public final class AppendOutline {
    private AppendOutline() {
    }

    public static String appendAll(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
