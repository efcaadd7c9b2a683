package app.logapi;

/**
 * Decrypts a stored log record; null when it cannot.
 */
public interface LogBlobCipher {
    byte[] decrypt(byte[] data);
}
