package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.ReportException;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PutValueOperation extends BinaryExpression {
    public final BaseExpression valueOp;

    public PutValueOperation(BaseExpression leftHandSide, BaseExpression rightHandSide,
                             BaseExpression valueOp) {
        super(leftHandSide, rightHandSide);
        this.valueOp = valueOp;
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler listenerRegistry) {
        TypedValue2 key = right.evaluate(scope, listenerRegistry);
        TypedValue2 value = valueOp.evaluate(scope, listenerRegistry);

        try {
            Object targetObject = left.evaluate(scope, listenerRegistry).value;
            if (targetObject instanceof JSONObject) {
                ((JSONObject) targetObject).put((String) key.value, value.value);
            } else if (targetObject instanceof JSONArray) {
                ((JSONArray) targetObject).put(key.asNumber().intValue(), value.value);
            } else if (targetObject instanceof Map) {
                ((Map) targetObject).put(key.value, value.value);
            } else if (targetObject instanceof List) {
                ((List) targetObject).set(key.asNumber().intValue(), value.value);
            } else if (targetObject != null && targetObject.getClass().isArray()) {
                ((Object[]) targetObject)[key.asNumber().intValue()] = value.value;
            } else
                throw new ReportException(
                        listenerRegistry, scope,
                        StringFog.decrypt(
                                "",
                                "")
                                + this + StringFog.decrypt(
                                "",
                                "") + targetObject,
                        null);
        } catch (JSONException e) {
            throw new ReportException(
                    listenerRegistry,
                    scope,
                    BridgeBase.buildWithDecryptedSuffix(
                            "5A==\n", "w7eUJBj7RhY=\n",
                            new StringBuilder()
                                    .append(StringFog.decrypt(
                                                    "",
                                                    ""))
                                    .append(this)), e);
        }

        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        PutValueOperation that = (PutValueOperation) o;

        return valueOp != null ? valueOp.equals(that.valueOp) : that.valueOp == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((valueOp != null) ? valueOp.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return super.toString() + StringFog.decrypt("", "") + valueOp.toString();
    }
}
