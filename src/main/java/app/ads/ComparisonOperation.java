package app.ads;

import java.math.BigDecimal;

public abstract class ComparisonOperation extends BaseOperation {
    public final int mode;

    public ComparisonOperation(BaseExpression baseExpression, BaseExpression baseExpression2, int i) {
        super(baseExpression, baseExpression2);
        this.mode = i;
    }

    public Number compareNumbers(Number number, Number number2) {
        return null;
    }

    @Override // app.ads.BaseOperation
    public final TypedValue2 compute(ScopeTree scopeTree, AdEventHandler adEventHandler) {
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

    public boolean testObjects(Object obj, Object obj2) {
        return false;
    }

    public boolean testOrder(int i) {
        return false;
    }

    public boolean testStrings(String str, String str2) {
        return false;
    }
}
