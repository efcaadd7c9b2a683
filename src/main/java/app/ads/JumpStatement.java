package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class JumpStatement extends Expression {
    public final int kind;

    public JumpStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public final TypedValue2 doExecute(ScopeTree scopeTree, AdEventHandler adProviderType) {
        switch (kind) {
            case 0:
                TypedValue2 breakValue = new TypedValue2(null);
                breakValue.dirty = true;
                return breakValue;
            default:
                TypedValue2 continueValue = new TypedValue2(null);
                continueValue.locked = true;
                return continueValue;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
