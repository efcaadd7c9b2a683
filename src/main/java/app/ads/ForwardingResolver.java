package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ForwardingResolver extends BaseExpression {


    public final BaseExpression delegate;

    public ForwardingResolver(BaseExpression delegate) {
        this.delegate = delegate;
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler handler) {
        return this.delegate.evaluate(scope, handler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (super.equals(obj)) {
            ForwardingResolver other = (ForwardingResolver) obj;
            BaseExpression ownDelegate = this.delegate;
            BaseExpression otherDelegate = other.delegate;
            if (ownDelegate != null) {
                return ownDelegate.equals(otherDelegate);
            } else return otherDelegate == null;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        BaseExpression ownDelegate = this.delegate;
        return ownDelegate != null ? ownDelegate.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append(StringFog.decrypt("", ""));
        return BridgeBase.appendDecryptedAndBuild("4g==\n", "yws0k59bqzg=\n", builder.append(this.delegate));
    }
}
