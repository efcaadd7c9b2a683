// Stand-in for the protobuf runtime shaded into the BidMachine SDK (com.explorestack.protobuf.ByteString): immutable bytes.
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
