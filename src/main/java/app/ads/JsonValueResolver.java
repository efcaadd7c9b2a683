package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.ReportException;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonValueResolver extends BinaryExpression {
    @Override
    public TypedValue2 evaluateOnce(final ScopeTree scope, final AdEventHandler context) {
        final TypedValue2 typedValue2 = this.right.evaluate(scope, context);
        final TypedValue2 typedValue3 = this.left.evaluate(scope, context);
        final Object value = typedValue3.value;
        if (value instanceof JSONObject) {
            return new TypedValue2(((JSONObject) value).opt((String) typedValue2.value));
        }
        if (value instanceof JSONArray) {
            return new TypedValue2(((JSONArray) value).opt(typedValue2.asNumber().intValue()));
        }
        if (value instanceof Map) {
            return new TypedValue2(((Map) value).get(typedValue2.value));
        }
        if (value instanceof List) {
            return new TypedValue2(((List) value).get(typedValue2.asNumber().intValue()));
        }
        if (value != null && value.getClass().isArray()) {
            return new TypedValue2(((Object[]) value)[typedValue2.asNumber().intValue()]);
        }
        final String message = StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + value;
        throw new ReportException(context, scope, message, null);
    }

    public JsonValueResolver(final BaseExpression left, final BaseExpression right) {
        super(left, right);
    }
}
