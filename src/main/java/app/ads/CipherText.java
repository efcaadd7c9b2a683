package app.ads;

/** The sealed bytes of an AES-GCM encryption (ciphertext with its tag). */
public final class CipherText {
    public final byte[] ciphertext;

    public CipherText(byte[] bytes) {
        this.ciphertext = bytes;
    }
}
