package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NoOpAction extends BaseExpression {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree context, AdEventHandler bridge) {
        return new TypedValue2(null);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }
}
