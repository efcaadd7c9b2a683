package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChoiceNode extends Node {

    public final BaseExpression condition;
    public final Expression trueBranch;
    public final Expression falseBranch;

    public ChoiceNode(BaseExpression condition, Expression trueBranch, Expression falseBranch, byte position) {
        super(position);
        this.condition = condition;
        this.trueBranch = trueBranch;
        this.falseBranch = falseBranch;
    }

    @Override
    public final int getCost() {
        int width = trueBranch.getCost();
        if (falseBranch != null) {
            width += falseBranch.getCost();
            if (trueBranch instanceof BlockExpr) {
                width--;
            }
        }
        return width;
    }

    @Override
    public final int getCostFor(ScopeTree scopeTree) {
        if (!scopeTree.visited.contains(this)) {
            return 0;
        }
        int width = trueBranch.getCost();
        return trueBranch instanceof BlockExpr ? width - 1 : width;
    }

    @Override
    public final TypedValue2 doExecute(ScopeTree scopeTree, AdEventHandler adHandler) {
        boolean condValue = condition.evaluate(scopeTree, adHandler).asBoolean();
        if (condValue) {
            return trueBranch.execute(scopeTree, adHandler);
        } else if (falseBranch != null) {
            scopeTree.visited.add(this);
            return falseBranch.execute(scopeTree, adHandler);
        } else {
            return new TypedValue2(Boolean.FALSE);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!super.equals(object)) {
            return false;
        }
        ChoiceNode that = (ChoiceNode) object;
        BaseExpression cond = this.condition;
        BaseExpression thatCond = that.condition;
        if (cond != null ? !cond.equals(thatCond) : thatCond != null) {
            return false;
        }
        Expression trueBranch = this.trueBranch;
        Expression thatTrue = that.trueBranch;
        if (trueBranch != null ? !trueBranch.equals(thatTrue) : thatTrue != null) {
            return false;
        }
        Expression falseBranch = this.falseBranch;
        Expression thatFalse = that.falseBranch;
        return falseBranch != null ? falseBranch.equals(thatFalse) : thatFalse == null;
    }

    @Override
    public final int hashCode() {
        BaseExpression cond = this.condition;
        int result = (cond != null ? cond.hashCode() : 0) * 31;
        Expression trueBranch = this.trueBranch;
        result = (result + (trueBranch != null ? trueBranch.hashCode() : 0)) * 31;
        Expression falseBranch = this.falseBranch;
        return result + (falseBranch != null ? falseBranch.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(condition);
        sb.append(StringFog.decrypt("", ""));
        sb.append(trueBranch);
        if (falseBranch != null) {
            if (trueBranch instanceof BlockExpr) {
                sb.append(" ");
            } else {
                sb.append("\n");
                int indentCount = super.level;
                for (int i = 0; i < indentCount; i++) {
                    sb.append("  ");
                }
            }
            sb.append(StringFog.decrypt("", ""));
            sb.append(falseBranch);
        }
        return sb.toString();
    }
}
