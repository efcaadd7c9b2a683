package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EqualityOperator extends ComparisonOperation {
    public final int operation;

    public EqualityOperator(BaseExpression match, BaseExpression focus, int operation) {
        super(match, focus, 1);
        this.operation = operation;
    }

    @Override
    public final String getOperator() {
        switch (operation) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final boolean testOrder(int paramInt) {
        switch (operation) {
            case 0:
                return paramInt != 0;
            default:
                return paramInt == 0;
        }
    }

    @Override
    public final boolean testObjects(Object paramObject1, Object paramObject2) {
        switch (operation) {
            case 0:
                return paramObject1 != paramObject2;
            default:
                return paramObject1 == paramObject2;
        }
    }

    @Override
    public final boolean testStrings(String paramString1, String paramString2) {
        switch (operation) {
            case 0:
                return !paramString1.equals(paramString2);
            default:
                return paramString1.equals(paramString2);
        }
    }
}
