package app.ads;

import android.util.Base64;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u673;
import com.ironsource.adqualitysdk.sdk.runtime.SdkException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Shared helpers of the bridge: argument access for bridge functions, message building, error
 * logging, version comparison and byte encoding.
 */
public class BridgeBase {
    public static final byte[] keyBytes = {
            0x3a, 0x51, 0x07, 0x6e, 0x12, 0x7f, 0x29, 0x44, 0x58, 0x0b, 0x63, 0x1d, 0x70, 0x36, 0x4c, 0x25
    };
    public static WeakReference<Network2> network;

    public final int kind;

    public BridgeBase() {
        this(0);
    }

    public BridgeBase(int kind) {
        this.kind = kind;
    }

    public static Object getArg(List args, int index, Class type) {
        Object value = args.get(index);
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class) {
                return number.intValue();
            }
            if (type == Long.class) {
                return number.longValue();
            }
            if (type == Double.class) {
                return number.doubleValue();
            }
            if (type == Float.class) {
                return number.floatValue();
            }
        }
        throw new IllegalArgumentException(StringFog.decrypt("", "") + index + StringFog.decrypt("", "") + type.getName()
                + StringFog.decrypt("", "") + value.getClass().getName());
    }

    public static Object arg(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object argAs(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object argAt(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object argumentAt(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object castArg(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object getArgument(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object get(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object getItem(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object getItemAs(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object getTypedArg(List args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static boolean hasArg(List args, int index, Class type) {
        return args.size() > index && type.isInstance(args.get(index));
    }

    public static boolean isArgOf(List args, int index, Class type) {
        return hasArg(args, index, type);
    }

    /** The arguments from index on; empty when there are none. */
    public static List getListArg(List args, int index) {
        ArrayList rest = new ArrayList();
        for (int i = index; i < args.size(); i++) {
            rest.add(args.get(i));
        }
        return rest;
    }

    public static List getList(List args, int index) {
        return getListArg(args, index);
    }

    public static List getArgList(List args, int index) {
        return getListArg(args, index);
    }

    public static List getArgsFrom(List args, int index) {
        return getListArg(args, index);
    }

    public static List argsFrom(List args, int index) {
        return getListArg(args, index);
    }

    /** Methods matching the accessor, from clazz and, when asked, its superclasses; the first count matches are skipped. */
    public static ArrayList findMethods(Class clazz, Accessor accessor) {
        ArrayList methods = new ArrayList();
        int skip = accessor.count;
        int depth = 0;
        for (Class c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (accessor.matches(method)) {
                    if (skip > 0) {
                        skip--;
                    } else {
                        method.setAccessible(true);
                        methods.add(method);
                    }
                }
            }
            if (!accessor.excludeEnabled || (accessor.excludeCount >= 0 && ++depth > accessor.excludeCount)) {
                break;
            }
        }
        return methods;
    }

    public static BlockExpr parseBlock(String contextId, String name, String source) {
        return new ExpressionParser().parseBlock(ExpressionTokenizer.tokenize(contextId, name, source));
    }

    /** Compares dotted version strings part by part; missing parts count as 0. */
    public static int compare(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        int length = Math.max(a.length, b.length);
        for (int i = 0; i < length; i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    public static int compareVersions(String first, String second) {
        return compare(first, second);
    }

    private static int parsePart(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    /** The first part of text the pattern finds, or null. */
    public static String matchPattern(String text, String regex, boolean ignoreCase) {
        if (text == null || regex == null) {
            return null;
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(regex, ignoreCase ? java.util.regex.Pattern.CASE_INSENSITIVE : 0).matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    /** Every part of text the pattern finds. */
    public static ArrayList findAll(String text, String regex, boolean ignoreCase) {
        ArrayList matches = new ArrayList();
        if (text == null || regex == null) {
            return matches;
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(regex, ignoreCase ? java.util.regex.Pattern.CASE_INSENSITIVE : 0).matcher(text);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    public static String normalizeName(String name) {
        return name == null ? "" : name.trim();
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String encodeBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new u673(e.getMessage());
        }
    }

    /** Puts the adapters under key and gives the key of the next group. */
    public static String putGroup(AdapterBase[] adapters, Map map, String key, String first, String second) {
        map.put(key, Arrays.asList(adapters));
        return StringFog.decrypt(first, second);
    }

    public static byte[] gunzip(byte[] bytes) throws IOException {
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    // Message building: the hidden text is appended to the builder, after the value when there is one.

    public static String build(String first, String second, StringBuilder builder) {
        builder.append(StringFog.decrypt(first, second));
        return builder.toString();
    }

    public static String appendDecrypted(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String appendDecryptedAndBuild(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String appendDecoded(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildDecoded(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildText(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildWithDecryptedSuffix(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String finishEncoded(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String appendText(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildDecrypted(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildMessage(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildString(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildWith(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildWithDecrypted(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildWithFogged(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String buildWithSuffix(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String concat(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String finishMessage(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String format(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String formatMessage(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String formatWithPrefix(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String logDecrypted(String first, String second, StringBuilder builder) {
        return build(first, second, builder);
    }

    public static String append(StringBuilder builder, String first, String second, String value) {
        builder.append(StringFog.decrypt(first, second));
        builder.append(value);
        return builder.toString();
    }

    public static String appendDecoded(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String concatDecoded(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendDecodedValue(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendEncoded(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendText(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String buildWithDecryptedSeparator(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendDecrypted(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendDecryptedAndBuild(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendFogged(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendFoggedAndBuild(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendMessage(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendParts(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendSignature(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String appendTo(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String buildMessage(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String buildWithParts(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String concatDecrypted(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String finish(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    public static String joinDecrypted(StringBuilder builder, String first, String second, String value) {
        return append(builder, first, second, value);
    }

    /** Joins first, mid and last in reading order. */
    public static String appendAll(StringBuilder builder, String mid, String first, String last) {
        builder.append(first).append(mid).append(last);
        return builder.toString();
    }

    // Error logging. The flag asks for the entry to be written even when logging is off.

    public static void log(String tag, String message, Throwable error, boolean force) {
        if (force || AdLogger.isLoggingEnabled()) {
            Log.w(AdLogger.formatTag(tag), message, error);
        }
    }

    public static void log(Throwable error, String tag, boolean force, String message) {
        log(tag, message, error, force);
    }

    public static void logException(Throwable error, String tag, boolean force, String message) {
        log(tag, message, error, force);
    }

    public static void logError(Throwable error, String tag, boolean force, String message) {
        log(tag, message, error, force);
    }

    public static void logEvent(Throwable error, String tag, boolean force, String message) {
        log(tag, message, error, force);
    }

    public static void logThrowable(Throwable error, String tag, boolean force, String message) {
        log(tag, message, error, force);
    }

    public static void report(Throwable error, String tag, boolean force, String message) {
        log(tag, message, error, force);
    }

    public static void reportError(Throwable error, String tag, boolean force, String message) {
        log(tag, message, error, force);
    }

    public static void reportException(Throwable error, String tag, boolean force, String message) {
        log(tag, message, error, force);
    }

    public static void reportThrowable(Throwable error, String tag, boolean force, String message) {
        log(tag, message, error, force);
    }

    public static void logException(String tag, String message, Throwable error, boolean force, boolean local, boolean remote) {
        log(tag, message, error, force || local);
    }

    public static void logEvent(String tag, String message, Throwable error, boolean force, boolean local, boolean remote) {
        log(tag, message, error, force || local);
    }

    public static void logFailure(String tag, String message, Throwable error, boolean force, boolean local, boolean remote) {
        log(tag, message, error, force || local);
    }

    public static void logMessage(String tag, String message, Throwable error, boolean force, boolean local, boolean remote) {
        log(tag, message, error, force || local);
    }

    public static void reportError(String tag, String message, Throwable error, boolean force, boolean local, boolean remote) {
        log(tag, message, error, force || local);
    }

    public static void reportException(String tag, String message, Throwable error, boolean force, boolean local, boolean remote) {
        log(tag, message, error, force || local);
    }

    public static void report(String tag, String message, String detail, Throwable error, SdkException cause, Object extra,
                              boolean force, boolean local, boolean remote) {
        log(tag, detail == null ? message : message + "\n" + detail, error, force || local);
    }

    public static void logException(String tag, String message, String detail, Throwable error, SdkException cause, Object extra,
                                    boolean force, boolean local, boolean remote) {
        report(tag, message, detail, error, cause, extra, force, local, remote);
    }

    public static void logEvent(String tag, String message, String detail, Throwable error, SdkException cause, Object extra,
                                boolean force, boolean local, boolean remote) {
        report(tag, message, detail, error, cause, extra, force, local, remote);
    }
}
