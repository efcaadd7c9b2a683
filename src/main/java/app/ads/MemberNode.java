package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MemberNode extends BaseExpression {
    public final UrlResourceSource first;
    public final BaseExpression second;


    public MemberNode(UrlResourceSource left, BaseExpression right) {
        this.first = left;
        this.second = right;
    }

    @Override
    public TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler context) {
        TypedValue2 result = second.evaluate(scope, context);
        scope.assign(result.value, first.url);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        MemberNode that = (MemberNode) o;
        if (this.first != null ? !this.first.equals(that.first) : that.first != null) return false;
        return this.second != null ? this.second.equals(that.second) : that.second == null;
    }

    @Override
    public int hashCode() {
        int hc = (this.first != null ? this.first.hashCode() : 0);
        hc = hc * 31 + (this.second != null ? this.second.hashCode() : 0);
        return hc;
    }

    @Override
    public String toString() {
        return first + StringFog.decrypt("", "") + second;
    }

}
