package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WhileStatement extends Expression {
    public final BaseExpression first;
    public final Expression second;

    public WhileStatement(BaseExpression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getCost() {
        return this.second.getCost();
    }

    @Override
    public final int getCostFor(ScopeTree scopeTree) {
        return 0;
    }

    @Override
    public final TypedValue2 doExecute(ScopeTree scopeTree, AdEventHandler adEventHandler) {
        while (this.first.evaluate(scopeTree, adEventHandler).asBoolean()) {
            TypedValue2 executeResult = this.second.execute(scopeTree, adEventHandler);
            if (executeResult.dirty) {
                break;
            }
            if (executeResult.checked) {
                return executeResult;
            }
        }
        return new TypedValue2((Object) null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        WhileStatement that = (WhileStatement) other;
        BaseExpression baseExpression = this.first;
        if (baseExpression != null ? !baseExpression.equals(that.first) : that.first != null) {
            return false;
        }
        Expression expression = this.second;
        Expression otherExpression = that.second;
        if (expression != null) {
            return expression.equals(otherExpression);
        }
        return otherExpression == null;
    }

    @Override
    public final int hashCode() {
        int firstHash;
        BaseExpression baseExpression = this.first;
        int secondHash = 0;
        if (baseExpression != null) {
            firstHash = baseExpression.hashCode();
        } else {
            firstHash = 0;
        }
        int scaledHash = firstHash * 31;
        Expression expression = this.second;
        if (expression != null) {
            secondHash = expression.hashCode();
        }
        return scaledHash + secondHash;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.first + StringFog.decrypt("", "") + this.second;
    }
}
