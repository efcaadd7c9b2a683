package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReturnStatement extends ExpressionStatement {
    public ReturnStatement(BaseExpression expression) {
        super(expression);
    }

    @Override
    public final TypedValue2 doExecute(ScopeTree scope, AdEventHandler handler) {
        TypedValue2 result = super.doExecute(scope, handler);
        result.checked = true;
        return result;
    }

    @Override
    public final String toString() {
        if (callback != null) {
            return StringFog.decrypt("", "") + super.toString();
        }
        return StringFog.decrypt("", "");
    }
}
