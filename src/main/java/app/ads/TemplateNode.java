package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public class TemplateNode extends BaseExpression {
	public static final String NAME_MARKER = StringFog.decrypt("", "");
	public final BaseExpression[] args;
	public final String name;

	public TemplateNode(String methodName, ArrayList methodArgs) {
		this.name = InternedStrings.intern(methodName);
		this.args = new BaseExpression[methodArgs.size()];
		methodArgs.toArray(this.args);
	}

	@Override
	public TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler context) {
		TypedValue2 result;
		ArrayList arrayList = new ArrayList();
		for (BaseExpression baseExpression : this.args) {
			arrayList.add(baseExpression.evaluate(scope, context).value);
		}
		if (this.name.equals(NAME_MARKER)) {
			ErrorLogger.logError(StringFog.decrypt("", ""), context.getLogTag() + StringFog.decrypt("", "") + arrayList.get(0), null, null);
			return new TypedValue2(null);
		}
		Dispatcher dispatcher = null;
		try {
			dispatcher = (Dispatcher) scope.lookup(this.name);
		} catch (Exception e) {
		}
		if (dispatcher != null) {
			TypedValue2 evaluate = dispatcher.evaluate(scope, scope.root, context, arrayList);
			return evaluate != null ? new TypedValue2(evaluate.value) : new TypedValue2(null);
		}
		Dispatcher globalDispatcher = context.adRepository.findEntry(this.name);
		if (globalDispatcher != null) {
			result = globalDispatcher.evaluate(scope, scope.root, context, arrayList);
			if (result == null) {
				return new TypedValue2(null);
			}
			result.checked = false;
			return result;
		}
		return new TypedValue2(context.sessionState.dispatch(context, this.name, arrayList, context.jsBridge, scope));
	}

	public String describeArgs(Object[] objArr) {
		StringBuilder sb = new StringBuilder();
		sb.append(this.name);
		sb.append(StringFog.decrypt("", ""));
		sb.append(BaseExpression.joinValues(objArr));
		return BridgeBase.buildWith("", "", sb);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		TemplateNode templateNode = (TemplateNode) obj;
		if (!this.name.equals(templateNode.name)) {
			return false;
		}
		return Arrays.equals(this.args, templateNode.args);
	}

	@Override
	public int hashCode() {
		String str = this.name;
		return (Arrays.hashCode(this.args) + ((str != null ? str.hashCode() : 0) * 31));
	}

	@Override
	public String toString() {
		return describeArgs(this.args);
	}
}
