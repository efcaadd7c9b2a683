package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ComparisonOperator extends ComparisonOperation {
    public final int operation;

    public ComparisonOperator(BaseExpression match, BaseExpression focus, int operation) {
        super(match, focus, 1);
        this.operation = operation;
    }

    @Override
    public final String getOperator() {
        switch (operation) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final boolean testOrder(int paramInt) {
        switch (operation) {
            case 0:
                return paramInt >= 0;
            case 1:
                return paramInt > 0;
            case 2:
                return paramInt <= 0;
            default:
                return paramInt < 0;
        }
    }

    @Override
    public final boolean testObjects(Object paramObject1, Object paramObject2) {
        throw new RuntimeException(StringFog.decrypt("", "") + paramObject1 + StringFog.decrypt("", "") + paramObject2);
    }

    @Override
    public final boolean testStrings(String first, String second) {
        StringBuilder builder = new StringBuilder();
        BridgeBase.appendTo(builder, "", "", first);
        String message = BridgeBase.finish(builder, "", "", second);
        throw new RuntimeException(message);
    }
}
