// Stand-in for the protobuf runtime shaded into the BidMachine SDK (com.explorestack.protobuf.Any): a packed message of any type.
package com.explorestack.protobuf;

public final class Any {
    private final ByteString value;

    public Any(ByteString value) {
        this.value = value;
    }

    public ByteString getValue() {
        return value;
    }
}
