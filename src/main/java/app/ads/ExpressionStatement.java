package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class ExpressionStatement extends Expression {

    public final BaseExpression callback;

    public ExpressionStatement(BaseExpression callback) {
        this.callback = callback;
    }

    @Override
    public TypedValue2 doExecute(ScopeTree scope, AdEventHandler adHandler) {
        BaseExpression parser = this.callback;
        return parser != null ? parser.evaluate(scope, adHandler) : new TypedValue2(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ExpressionStatement that = (ExpressionStatement) obj;
        BaseExpression callbackParser = this.callback;
        BaseExpression otherCallbackParser = that.callback;
        if (callbackParser != null) {
            return callbackParser.equals(otherCallbackParser);
        }
        return otherCallbackParser == null;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        BaseExpression callbackParser = this.callback;
        if (callbackParser != null) {
            i = callbackParser.hashCode();
        }
        return i;
    }

    @Override
    public String toString() {
        BaseExpression callbackParser = this.callback;

        return callbackParser != null
                ? BridgeBase.buildWith("", "", new StringBuilder().append(callbackParser))
                : StringFog.decrypt("", "");
    }
}
