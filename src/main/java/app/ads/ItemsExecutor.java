package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ItemsExecutor extends Expression {
    public final ArrayList items;

    public ItemsExecutor(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final TypedValue2 doExecute(ScopeTree context, AdEventHandler adEventHandler) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            BaseExpression expression = (BaseExpression) this.items.get(i);
            UrlResourceSource MemberAccessor = null;
            if (expression instanceof UrlResourceSource) {
                MemberAccessor = (UrlResourceSource) expression;
            } else if (expression instanceof MemberNode) {
                MemberAccessor = ((MemberNode) expression).first;
            }
            if (MemberAccessor != null) {
                List items = Arrays.asList(MemberAccessor.url);
                if (items != null) {
                    for (String item : (List<String>) items) {
                        context.variables.put(item, null);
                    }
                }
            }
            expression.evaluateOnce(context, adEventHandler);
        }
        return new TypedValue2(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        ItemsExecutor that = (ItemsExecutor) o;
        return items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        int result = ItemsExecutor.class.hashCode();
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return BridgeBase.appendDecrypted("bg==\n", "VTLm2rkTjjA=\n",
                new StringBuilder().append(StringFog.decrypt("", ""))
                .append(TextUtils.join(StringFog.decrypt("", ""), this.items)));
    }
}
