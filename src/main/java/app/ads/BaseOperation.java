package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BaseOperation extends BinaryExpression {

    public BaseOperation(BaseExpression left, BaseExpression right) {
        super(left, right);
    }

    public abstract TypedValue2 compute(ScopeTree scope, AdEventHandler handler);

    public abstract String getOperator();

    @Override // app.ads.BaseExpression
    public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler handler) {
        return compute(scope, handler);
    }

    @Override // app.ads.BinaryExpression
    public String toString() {
        return new StringBuilder().append(this.left.toString()).append(StringFog.decrypt("", "")).append(getOperator()).append(StringFog.decrypt("", "")).append(this.right.toString()).toString();
    }
}
