package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringLiteralNode extends BaseExpression {
    public final String className;

    public StringLiteralNode(String str) {
        this.className = InternedStrings.intern(str);
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree cache, AdEventHandler tracker) {
        AdapterFactory resolver = tracker.classResolver;
        String suffix = StringFog.decrypt("", "");
        int endIndex = this.className.length() - suffix.length();
        return new TypedValue2(resolver.loadClass(this.className.substring(0, endIndex), true));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        StringLiteralNode other = (StringLiteralNode) obj;
        String str = this.className;
        return str != null ? str.equals(other.className) : other.className == null;
    }

    @Override
    public final int hashCode() {
        String str = this.className;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.className;
    }
}
