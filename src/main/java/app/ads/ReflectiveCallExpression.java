package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.ConfigException;
import com.ironsource.adqualitysdk.sdk.runtime.ReportException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/** Calls a named function or method on the value of a target expression. */
public final class ReflectiveCallExpression extends TemplateNode {
    public final BaseExpression target;
    public BaseExpression[] argExprs;

    public ReflectiveCallExpression(BaseExpression target, String name, ArrayList<BaseExpression> paramTypeExprs, ArrayList<BaseExpression> args) {
        super(name, args);
        this.target = target;
        if (paramTypeExprs != null) {
            this.argExprs = new BaseExpression[paramTypeExprs.size()];
            paramTypeExprs.toArray(this.argExprs);
        }
    }

    public static ArrayList<Class<?>> resolveParamTypes(BaseExpression[] baseExpressions, ScopeTree scopeTree, AdEventHandler adEventHandler) {
        ArrayList<Class<?>> arrayList = new ArrayList<>();
        for (BaseExpression expr : baseExpressions) {
            arrayList.add((Class) expr.evaluate(scopeTree, adEventHandler).value);
        }
        return arrayList;
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree tree, AdEventHandler adEventHandler) {
        ArrayList<Object> valueList = new ArrayList<>();
        for (BaseExpression valueExpr2 : this.args) {
            valueList.add(valueExpr2.evaluate(tree, adEventHandler).value);
        }
        BaseExpression valueExpr = this.target;
        if ((valueExpr instanceof UrlResourceSource) && ((UrlResourceSource) valueExpr).url.equals(StringFog.decrypt("", ""))) {
            Dispatcher resolver = ((MultiHolder) adEventHandler.adRepository.second).findEntry(this.name);
            Objects.requireNonNull(resolver);
            TypedValue2 result = resolver.evaluate(tree, tree.root, adEventHandler, valueList);
            result.checked = false;
            return result;
        }
        Object target = valueExpr.evaluate(tree, adEventHandler).value;
        if (target instanceof ClientCallbacks) {
            ClientCallbacks adapter = (ClientCallbacks) target;
            return new TypedValue2(adapter.dispatch(adEventHandler, this.name, valueList, adEventHandler.jsBridge, tree));
        } else if (target instanceof AdEventHandler) {
            AdEventHandler handler = (AdEventHandler) target;
            synchronized (handler) {
                String name = this.name;
                Dispatcher resolver2 = name != null ? handler.adRepository.findEntry(name) : null;
                if (resolver2 != null) {
                    TypedValue2 result2 = resolver2.evaluate(tree, handler.cache.root, handler, valueList);
                    result2.checked = false;
                    return result2;
                }
                throw new ConfigException(adEventHandler, tree, this.name, StringFog.decrypt("", "") + this.name);
            }
        } else {
            try {
                Method resolveMethod;
                BaseExpression[] argEntries = this.argExprs;
                if (argEntries != null) {
                    resolveMethod = ReflectUtils.resolveMethod(target, this.name, resolveParamTypes(argEntries, tree, adEventHandler));
                } else {
                    resolveMethod = ReflectUtils.findCachedMethod(target, this.name, valueList);
                }
                Method methodEntry = resolveMethod;
                if (methodEntry == null) {
                    // No matching method: hand the call to the session with the target as first argument.
                    valueList.add(0, target);
                    return new TypedValue2(adEventHandler.sessionState.dispatch(adEventHandler, this.name, valueList, adEventHandler.jsBridge, tree));
                }
                if (!Modifier.isPublic(methodEntry.getDeclaringClass().getModifiers())) {
                    try {
                        methodEntry.setAccessible(true);
                    } catch (RuntimeException unused) {
                    }
                }
                return new TypedValue2(methodEntry.invoke(target, valueList.toArray()));
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new ReportException(adEventHandler, tree, StringFog.decrypt("", "") + this, e);
            }
        }
    }

    @Override
    public final String describeArgs(Object[] values) {
        BaseExpression[] paramTypes = this.argExprs;
        String paramTypesText = paramTypes != null ? BridgeBase.appendDecrypted("zg==\n", "8G0b+B++dVk=\n", (new StringBuilder())
            .append(StringFog.decrypt("", ""))
            .append(BaseExpression.joinValues(paramTypes))) : "";
        return BridgeBase.appendDecrypted("2g==\n", "8yHCb4Scl6A=\n", (new StringBuilder())
            .append(this.target)
            .append(StringFog.decrypt("", ""))
            .append(this.name)
            .append(paramTypesText)
            .append(StringFog.decrypt("", ""))
            .append(BaseExpression.joinValues(values)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ReflectiveCallExpression other = (ReflectiveCallExpression) obj;
        BaseExpression ownTarget = this.target;
        if (ownTarget != null) {
            if (!ownTarget.equals(other.target)) {
                return false;
            }
        } else if (other.target != null) {
            return false;
        }
        return Arrays.equals(this.argExprs, other.argExprs);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        int targetHash = 0;
        result *= 31;
        BaseExpression ownTarget = this.target;
        if (ownTarget != null) {
            targetHash = ownTarget.hashCode();
        }

        return (result + targetHash) * 31 + Arrays.hashCode(this.argExprs);
    }

    @Override
    public final String toString() {
        return this.describeArgs(this.args);
    }
}
