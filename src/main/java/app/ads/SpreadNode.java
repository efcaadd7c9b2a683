package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SpreadNode extends BaseExpression {
	public final BaseExpression proxy;

	public SpreadNode(BaseExpression proxy) {
		this.proxy = proxy;
	}

	@Override
	public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler context) {
		return new TypedValue2(!this.proxy.evaluate(scope, context).asBoolean());
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		BaseExpression baseExpression = this.proxy;
		BaseExpression baseExpression2 = ((SpreadNode) obj).proxy;
		return baseExpression != null ? baseExpression.equals(baseExpression2) : baseExpression2 == null;
	}

	@Override
	public final int hashCode() {
		BaseExpression baseExpression = this.proxy;
		return (SpreadNode.class.hashCode() * 31) + (baseExpression != null ? baseExpression.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return StringFog.decrypt("", "") + this.proxy;
	}
}
