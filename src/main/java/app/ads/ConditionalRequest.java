package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalRequest extends BaseExpression {
    public final BaseExpression condition;
    public final BaseExpression whenTrue;
    public final BaseExpression whenFalse;

    public ConditionalRequest(BaseExpression condition, BaseExpression whenTrue, BaseExpression whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override // app.ads.BaseExpression
    public final TypedValue2 evaluateOnce(ScopeTree scopeTree, AdEventHandler adEventHandler) {
        boolean conditionMet = this.condition.evaluate(scopeTree, adEventHandler).asBoolean();
        BaseExpression whenTrue = this.whenTrue;
        return !conditionMet ? this.whenFalse.evaluate(scopeTree, adEventHandler) : whenTrue.evaluate(scopeTree, adEventHandler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ConditionalRequest other = (ConditionalRequest) obj;
        BaseExpression condition = this.condition;
        if (condition != null ? !condition.equals(other.condition) : other.condition != null) {
            return false;
        }
        BaseExpression whenTrue = this.whenTrue;
        if (whenTrue != null ? !whenTrue.equals(other.whenTrue) : other.whenTrue != null) {
            return false;
        }
        BaseExpression whenFalse = this.whenFalse;
        BaseExpression otherWhenFalse = other.whenFalse;
        return whenFalse != null ? whenFalse.equals(otherWhenFalse) : otherWhenFalse == null;
    }

    @Override
    public final int hashCode() {
        BaseExpression condition = this.condition;
        int conditionHash = (condition != null ? condition.hashCode() : 0) * 31;
        BaseExpression whenTrue = this.whenTrue;
        int partialHash = (conditionHash + (whenTrue != null ? whenTrue.hashCode() : 0)) * 31;
        BaseExpression whenFalse = this.whenFalse;
        return partialHash + (whenFalse != null ? whenFalse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.condition);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.whenTrue);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.whenFalse);
        return sb.toString();
    }
}
