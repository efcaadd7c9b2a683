package app.ads;

public final class CallContext {
    public final AdEventHandler session;

    public CallContext(AdEventHandler adEventHandler) {
        this.session = adEventHandler;
    }
}
