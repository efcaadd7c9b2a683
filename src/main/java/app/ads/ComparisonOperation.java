package app.ads;

import java.math.BigDecimal;

public abstract class ComparisonOperation extends BaseOperation {
    public final int mode;

    public ComparisonOperation(BaseExpression baseExpression, BaseExpression baseExpression2, int i) {
        super(baseExpression, baseExpression2);
        this.mode = i;
    }

    public abstract Number compareNumbers(Number number, Number number2);

    @Override // app.ads.BaseExpression
    public final TypedValue2 evaluateOnce(ScopeTree scopeTree, AdEventHandler adEventHandler) {
        int i = this.mode;
        // Mode 0 combines both operands as numbers; every other mode compares them.
        if (i == 0) {
            return new TypedValue2(compareNumbers(this.left.evaluate(scopeTree, adEventHandler).asNumber(), this.right.evaluate(scopeTree, adEventHandler).asNumber()));
        }
        Object obj = this.left.evaluate(scopeTree, adEventHandler).value;
        Object obj2 = this.right.evaluate(scopeTree, adEventHandler).value;
        try {
            return new TypedValue2(testOrder(new BigDecimal(obj.toString()).compareTo(new BigDecimal(obj2.toString()))));
        } catch (Exception unused) {
            return ((obj instanceof String) && (obj2 instanceof String)) ? new TypedValue2(Boolean.valueOf(testStrings((String) obj, (String) obj2))) : new TypedValue2(Boolean.valueOf(testObjects(obj, obj2)));
        }
    }

    public abstract boolean testObjects(Object obj, Object obj2);

    public abstract boolean testOrder(int i);

    public abstract boolean testStrings(String str, String str2);
}
