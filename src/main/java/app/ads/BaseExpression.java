package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BaseExpression {
    public static String joinValues(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object obj : objArr) {
            if (!first) {
                sb.append(StringFog.decrypt("", ""));
            }
            if (obj instanceof String) {
                sb.append(StringFog.decrypt("", ""));
                sb.append(obj);
                sb.append(StringFog.decrypt("", ""));
            } else {
                sb.append(obj);
            }
            first = false;
        }
        return sb.toString();
    }

    public final TypedValue2 evaluate(ScopeTree scopeTree, AdEventHandler adEventHandler) {
        Object obj;
        TypedValue2 evaluateOnce = evaluateOnce(scopeTree, adEventHandler);
        return (evaluateOnce == null || (obj = evaluateOnce.value) == null || !(obj instanceof BaseExpression)) ? evaluateOnce : ((BaseExpression) obj).evaluate(scopeTree, adEventHandler);
    }

    public abstract TypedValue2 evaluateOnce(ScopeTree scopeTree, AdEventHandler adEventHandler);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
