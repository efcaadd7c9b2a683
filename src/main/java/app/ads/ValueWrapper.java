package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ValueWrapper extends BaseExpression {
    public final int typeTag;
    public final Object value;

    public ValueWrapper(Object value, int typeTag) {
        this.typeTag = typeTag;
        this.value = value;
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler holder) {
        return new TypedValue2(this.value);
    }

    public final String describe() {
        return "" + this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            ValueWrapper other = (ValueWrapper) obj;
            Object ownValue = this.value;
            Object otherValue = other.value;
            if (ownValue != null) {
                return ownValue.equals(otherValue);
            } else {
                return otherValue == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        Object ownValue = this.value;
        return ownValue != null ? ownValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        String result;
        switch(this.typeTag) {
            case 2:
                result = BridgeBase.formatWithPrefix("", "", (new StringBuilder()).append(StringFog.decrypt("", "")).append(this.describe().replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))));
                break;
            default:
                result = this.describe();
        }
        return result;
    }
}
