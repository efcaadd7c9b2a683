// Stand-in for the BidMachine SDK (io.bidmachine.protobuf.RequestExtension): BidMachine's extension of a bid request.
package io.bidmachine.protobuf;

public final class RequestExtension {
    private String sellerId;

    public String getSellerId() {
        return sellerId;
    }
}
