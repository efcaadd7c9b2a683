package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BinaryNode extends ComparisonOperation {
    public final int opCode;

    public BinaryNode(BaseExpression left, BaseExpression right, int code) {
        super(left, right, 0);
        opCode = code;
    }

    @Override
    public final String getOperator() {
        String text;
        switch (opCode) {
            case 0:
                text = StringFog.decrypt("", "");
                break;
            case 1:
                text = StringFog.decrypt("", "");
                break;
            case 2:
                text = StringFog.decrypt("", "");
                break;
            default:
                text = StringFog.decrypt("", "");
        }

        return text;
    }

    @Override
    public final Number compareNumbers(Number left, Number right) {
        Number result;
        switch (opCode) {
            case 0:
                result = !(left instanceof Double) && !(right instanceof Double) ? (!(left instanceof Long) && !(right instanceof Long) ? (Number) Integer.valueOf(left.intValue() / right.intValue()) : Long.valueOf(left.longValue() / right.longValue())) : Double.valueOf(left.doubleValue() / right.doubleValue());
                break;
            case 1:
                result = !(left instanceof Double) && !(right instanceof Double) ? (!(left instanceof Long) && !(right instanceof Long) ? (Number) Integer.valueOf(left.intValue() % right.intValue()) : Long.valueOf(left.longValue() % right.longValue())) : Double.valueOf(left.doubleValue() % right.doubleValue());
                break;
            case 2:
                result = !(left instanceof Double) && !(right instanceof Double) ? (!(left instanceof Long) && !(right instanceof Long) ? (Number) Integer.valueOf(left.intValue() - right.intValue()) : Long.valueOf(left.longValue() - right.longValue())) : Double.valueOf(left.doubleValue() - right.doubleValue());
                break;
            default:
                result = !(left instanceof Double) && !(right instanceof Double) ? (!(left instanceof Long) && !(right instanceof Long) ? (Number) Integer.valueOf(left.intValue() * right.intValue()) : Long.valueOf(left.longValue() * right.longValue())) : Double.valueOf(left.doubleValue() * right.doubleValue());
        }

        return result;
    }
}
