package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ByteArrayPair) && Arrays.equals(this.first, ((ByteArrayPair) obj).first) && Arrays.equals(this.second, ((ByteArrayPair) obj).second));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.second) + (Arrays.hashCode(this.first) * 31);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + Arrays.toString(this.first) + StringFog.decrypt("", "") + Arrays.toString(this.second) + '}';
    }
}
