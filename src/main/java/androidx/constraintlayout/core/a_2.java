package androidx.constraintlayout.core;

import java.util.List;

/**
 * The app's shared string and index helpers (one per repeated code shape).
 */
public final class a_2 {

    /**
     * Index of the offset-th sample of the index-th group of factor samples after position.
     */
    public static int D(int index, int factor, int position, int offset) {
        return position + index * factor + offset;
    }

    /**
     * The n-th element from the end: n = 1 gives the last one.
     */
    public static Object e(List list, int n) {
        return list.get(list.size() - n);
    }

    public static String f(char suffix, String text, StringBuilder sb) {
        sb.append(text);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Cuts start characters from the front and end characters from the back.
     */
    public static String g(int end, int start, String text) {
        return text.substring(start, text.length() - end);
    }

    public static String i(int value, String suffix) {
        return value + suffix;
    }

    public static String q(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder t(String text) {
        return new StringBuilder(text);
    }
}
