package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class UncompressedPublicKey {
    public final byte[] publicKeyBytes;

    public UncompressedPublicKey(byte[] keyBytes) {
        if (keyBytes.length != 65) {
            throw new IllegalArgumentException(
                    StringFog.decrypt("",
                            "") + keyBytes.length);
        }
        if (keyBytes[0] != 4) {
            throw new IllegalArgumentException(
                    StringFog.decrypt("",
                            ""));
        }
        publicKeyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
    }

    public static UncompressedPublicKey parseHex(String publicKeyHex) {
        if (publicKeyHex.startsWith(StringFog.decrypt("", ""))
                || publicKeyHex.startsWith(StringFog.decrypt("", ""))) {
            publicKeyHex = publicKeyHex.substring(2);
        }
        if (publicKeyHex.length() % 2 != 0) {
            throw new IllegalArgumentException(
                    StringFog.decrypt("",
                            ""));
        }
        int bytesLen = publicKeyHex.length() / 2;
        byte[] keyBytes = new byte[bytesLen];
        for (int i = 0; i < bytesLen; i++) {
            int index = i * 2;
            int j = Integer.parseInt(publicKeyHex.substring(index, index + 2), 16);
            keyBytes[i] = (byte) j;
        }
        return new UncompressedPublicKey(keyBytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UncompressedPublicKey)) {
            return false;
        }
        UncompressedPublicKey key = (UncompressedPublicKey) other;
        return Arrays.equals(publicKeyBytes, key.publicKeyBytes);
    }

    @Override
    public final int hashCode() {
        return 31 + Arrays.hashCode(publicKeyBytes);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + "1" +
                StringFog.decrypt("", "") +
                Arrays.toString(publicKeyBytes) + "}";
    }
}
