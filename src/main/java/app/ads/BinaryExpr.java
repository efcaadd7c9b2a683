package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BinaryExpr extends BaseOperation {

    public final int mode;
    // 0 && 会拉取右值(表达式)
    // 1 +
    // 2 ||  默认


    public BinaryExpr(BaseExpression lexp, BaseExpression rexp, int mode) {
        super(lexp, rexp);
        this.mode = mode;
    }

    @Override
    public final TypedValue2 compute(ScopeTree scope, AdEventHandler handler) {
        TypedValue2 ltv, rtv;
        TypedValue2 r = null;
        boolean ok = true;
        switch (mode) {
            case 0:
                ltv = left.evaluate(scope, handler);
                ok = ltv.asBoolean();
                if (ok) {
                    ok = right.evaluate(scope, handler).asBoolean();
                }
                r = new TypedValue2(ok);
                break;
            case 1:
                ltv = left.evaluate(scope, handler);
                rtv = right.evaluate(scope, handler);
                if ((ltv.value instanceof String) || (rtv.value instanceof String)) {
                    String s = "" + ltv.value + rtv.value;
                    r = new TypedValue2(s);
                } else {
                    Number n0 = ltv.asNumber();
                    Number n1 = rtv.asNumber();
                    if (n0 instanceof Double || n1 instanceof Double) {
                        r = new TypedValue2(n0.doubleValue() + n1.doubleValue());
                    } else if (n0 instanceof Long || n1 instanceof Long) {
                        r = new TypedValue2(n0.longValue() + n1.longValue());
                    } else {
                        r = new TypedValue2(n0.intValue() + n1.intValue());
                    }
                }
                break;
            default:
                ltv = left.evaluate(scope, handler);
                if (!ltv.asBoolean()) {
                    ltv = right.evaluate(scope, handler);
                }
                r = ltv;
                break;
        }
        return r;
    }

    @Override
    public final String getOperator() {
        String r;
        switch (mode) {
            case 0:
                r = StringFog.decrypt("", "");
                break;
            case 1:
                r = StringFog.decrypt("", "");
                break;
            default:
                r = StringFog.decrypt("", "");
                break;
        }
        return r;
    }
}
