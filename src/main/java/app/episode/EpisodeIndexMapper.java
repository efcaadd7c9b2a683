package app.episode;

/**
 * Byte helpers for CacheManager entries. An entry written with a lifetime starts with
 * "&lt;13-digit save time&gt;-&lt;seconds to keep&gt; " in front of the stored bytes.
 */
public final class EpisodeIndexMapper {

    public static boolean hasTimestamp(byte[] data) {
        return data != null && data.length > 15 && data[13] == '-' && indexOf(data, (byte) ' ') > 14;
    }

    public static boolean isExpired(byte[] data) {
        if (!hasTimestamp(data)) {
            return false;
        }
        try {
            String saveTime = new String(copyOfRange(data, 0, 13));
            String keepSeconds = new String(copyOfRange(data, 14, indexOf(data, (byte) ' ')));
            while (saveTime.startsWith("0")) {
                saveTime = saveTime.substring(1);
            }
            long expiresAt = Long.parseLong(saveTime) + Long.parseLong(keepSeconds) * 1000L;
            return System.currentTimeMillis() > expiresAt;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static byte[] copyOfRange(byte[] original, int from, int to) {
        int length = to - from;
        if (length < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        byte[] copy = new byte[length];
        System.arraycopy(original, from, copy, 0, Math.min(original.length - from, length));
        return copy;
    }

    private static int indexOf(byte[] data, byte c) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == c) {
                return i;
            }
        }
        return -1;
    }
}
