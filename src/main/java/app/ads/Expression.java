package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.SdkException;
import com.ironsource.adqualitysdk.sdk.runtime.ReportException;

public abstract class Expression {
    public abstract TypedValue2 doExecute(ScopeTree scopeTree, AdEventHandler adEventHandler);

    public int getCost() {
        return 1;
    }

    public int getCostFor(ScopeTree scopeTree) {
        return 1;
    }

    public final TypedValue2 execute(ScopeTree scopeTree, AdEventHandler adEventHandler) {
        try {
            scopeTree.children.add(this);
            TypedValue2 result = doExecute(scopeTree, adEventHandler);
            scopeTree.removeChild(this);
            return result;
        } catch (SdkException e) {
            throw e;
        } catch (Throwable error) {
            String message = StringFog.decrypt("", "") + this + "\n" + error;
            throw new ReportException(adEventHandler, scopeTree, message, error);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return getClass().hashCode();
    }
}
