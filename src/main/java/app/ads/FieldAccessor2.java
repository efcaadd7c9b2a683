package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.ReportException;

public final class FieldAccessor2 extends BaseExpression {
    public final BaseExpression source;
    public final String fieldName;

    public FieldAccessor2(BaseExpression sourceExpression, String name) {
        this.source = sourceExpression;
        this.fieldName = name;
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler handler) {
        Object object = this.source.evaluate(scope, handler).value;
        if (object instanceof AdEventHandler) {
            AdEventHandler target = (AdEventHandler)object;
            Dispatcher dispatcher = this.fieldName != null ? target.adRepository.findEntry(this.fieldName) : null;
            return new TypedValue2(dispatcher);
        }
        try {
            Object fieldValue = object.getClass().getDeclaredField(this.fieldName).get(object);
            return new TypedValue2(fieldValue);
        }
        catch (IllegalAccessException | NoSuchFieldException exception) {
            String message = BridgeBase.appendDecrypted("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this));
            throw new ReportException(handler, scope, message, exception);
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
        FieldAccessor2 fieldAccessor2 = (FieldAccessor2)object;
        BaseExpression expression = this.source;
        if (expression != null ? !expression.equals(fieldAccessor2.source) : fieldAccessor2.source != null) {
            return false;
        }
        String name = this.fieldName;
        String otherName = fieldAccessor2.fieldName;
        if (name != null) {
            return name.equals(otherName);
        }
        return otherName == null;
    }

    @Override
    public final int hashCode() {
        BaseExpression expression = this.source;
        int n = expression != null ? expression.hashCode() : 0;
        int n2 = n * 31;
        String name = this.fieldName;
        n = name != null ? name.hashCode() : 0;
        return n2 + n;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.source.toString()).append(StringFog.decrypt("", "")).append(this.fieldName).toString();
    }
}
