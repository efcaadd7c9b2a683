package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;

public final class CompositeOperator extends BaseExpression {
    public final ArrayList elements;

    public CompositeOperator(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler context) {
        JSONArray array = new JSONArray();
        int size = this.elements.size();
        for (int i = 0; i < size; i++) {
            array.put(((BaseExpression) this.elements.get(i)).evaluate(scope, context).value);
        }
        return new TypedValue2(array);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        return this.elements.equals(((CompositeOperator) other).elements);
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.elements + StringFog.decrypt("", "");
    }
}
