package app.ads;

/** A key kept for decrypting one answer: the request it belongs to, when it was made and its bytes. */
public final class CachedKey {
    public final String text;
    public final long createdAt;
    public final byte[] key;

    public CachedKey(String requestId, long createdAt, byte[] key) {
        this.text = requestId;
        this.createdAt = createdAt;
        this.key = key;
    }
}
