package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.ReportException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectLiteralNode extends BaseExpression {
    public final HashMap fields = new HashMap();

    public ObjectLiteralNode(HashMap map) {
        for (String key : (Set<String>) map.keySet()) {
            String interned = InternedStrings.intern(key);
            this.fields.put(interned, (BaseExpression) map.get(key));
        }
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler context) {
        JSONObject temp = new JSONObject();
        HashMap fields = this.fields;
        for (String key : (Set<String>) fields.keySet()) {
            TypedValue2 childResult = ((BaseExpression) fields.get(key)).evaluate(scope, context);
            try {
                temp.put(key, childResult.value);
            } catch (JSONException e) {
                String message = BridgeBase.buildMessage(new StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(childResult.value), "", "", key);
                throw new ReportException(context, scope, message, e);
            }
        }
        return new TypedValue2(temp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!super.equals(other)) return false;
        ObjectLiteralNode that = (ObjectLiteralNode) other;
        Map myFields = this.fields;
        HashMap theirFields = that.fields;
        return myFields != null ? myFields.equals(theirFields) : theirFields == null;
    }

    @Override
    public final int hashCode() {
        Map fieldsMap = this.fields;
        return fieldsMap != null ? fieldsMap.hashCode() : 0;
    }

    @Override
    public final String toString() {
        HashMap fields = this.fields;
        if (fields.isEmpty()) {
            return StringFog.decrypt("", "");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        boolean isFirstLine = true;
        for (String key : (Set<String>) fields.keySet()) {
            if (!isFirstLine) {
                sb.append(StringFog.decrypt("", ""));
            }
            sb.append(StringFog.decrypt("", ""));
            sb.append(key);
            sb.append(StringFog.decrypt("", ""));
            sb.append(fields.get(key));
            isFirstLine = false;
        }
        sb.append(StringFog.decrypt("", "")); return sb.toString();
    }
}
