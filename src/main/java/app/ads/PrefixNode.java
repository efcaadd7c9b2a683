package app.ads;

public final class PrefixNode extends BaseExpression {
    public final UrlResourceSource counter;

    public PrefixNode(UrlResourceSource counter) {
        this.counter = counter;
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler context) {
        UrlResourceSource source = this.counter;
        TypedValue2 result = source.evaluate(scope, context);
        int current = result.asNumber().intValue();
        int newValue = current + 1;
        scope.assign(newValue, source.url);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!super.equals(other)) return false;
        PrefixNode that = (PrefixNode) other;
        UrlResourceSource myCounter = this.counter;
        UrlResourceSource theirCounter = that.counter;
        return myCounter != null ? myCounter.equals(theirCounter) : theirCounter == null;
    }

    @Override
    public final int hashCode() {
        int hash = PrefixNode.class.hashCode() * 31;
        UrlResourceSource counterObj = this.counter;
        return hash + (counterObj != null ? counterObj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String inner = counter.url;
        return BridgeBase.buildString("", "", new StringBuilder().append(inner));
    }
}
