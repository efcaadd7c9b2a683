package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class BlockExpr extends Node {

    public final Expression[] children;

    public BlockExpr(ArrayList exprs, byte level) {
        super(level);
        this.children = new Expression[exprs.size()];
        exprs.toArray(children);
    }

    @Override
    public final int getCost() {
        int total = 2;
        for (Expression c : children) {
            total += c.getCost();
        }
        return total;
    }

    @Override
    public final int getCostFor(ScopeTree scope) {
        int d = 1;
        for (int i = 0; i < scope.depth; i ++) {
            d += children[i].getCost();
        }
        return d;
    }

    @Override
    public final TypedValue2 doExecute(ScopeTree owner, AdEventHandler handler) {
        TypedValue2 r = new TypedValue2(null);
        ScopeTree s1 = new ScopeTree(new HashMap(), owner, false);
        int tmp = owner.depth;
        owner.depth = 0;
        for (Expression c : children) {
            r = c.execute(s1, handler);
            if (r.checked) {
                break;
            }
            if (r.dirty) {
                break;
            }
            if (r.locked) {
                break;
            }
            owner.depth ++;
        }
        owner.depth = tmp;
        return r;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        BlockExpr b = (BlockExpr) o;
        return Arrays.equals(children, b.children);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(children);
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(StringFog.decrypt("", ""));
        for (Expression e : children) {
            for (int i = 0; i < level; i ++) {
                buf.append("  ");
            }
            buf.append(e.toString());
            buf.append("\n");
        }
        for (int i = 0; i < level - 1; i ++) {
            buf.append("  ");
        }
        buf.append(StringFog.decrypt("", ""));
        return buf.toString();
    }
}
