package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

final public class FallbackExpression extends Expression {
    public final BlockExpr primary;
    public final BlockExpr fallback;

   public final UrlResourceSource key;

    @Override
    public int getCost() {
        return this.primary.getCost() + this.fallback.getCost() - 1;
    }

    @Override
    public int getCostFor(ScopeTree scope) {
        return !scope.visited.contains(this) ? 0 : primary.getCost() - 1;
    }

    @Override
    public TypedValue2 doExecute(ScopeTree scope, AdEventHandler holder) {
        try {
           if (primary != null) {
               return primary.execute(new ScopeTree(new HashMap(), scope, false), holder);
           }
        } catch (Throwable e) {
           if (fallback != null) {
                scope.visited.add(this);

                // the caught error is exposed to the fallback under the hashed key
                HashMap variables = new HashMap();
                if (this.key != null) {
                    variables.put(InternedStrings.intern((this.key.url)), e);
                }
                TypedValue2 evalResult = fallback.execute(new ScopeTree(variables, scope, false), holder);
                 return evalResult;
            }
        }

        return new TypedValue2(null);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
           if(!super.equals(o)){
               return  false;
           }
            app.ads.FallbackExpression other = (app.ads.FallbackExpression)o;
            if (this.primary != null ? !this.primary.equals(other.primary) : other.primary != null) {
                return false;
            }

            if (this.fallback != null ? !this.fallback.equals(other.fallback) : other.fallback != null) {
                return false;
            }

            return this.key != null ? this.key.equals(other.key) : other.key == null;
        }
    }

    public int hashCode() {
        int result = 0;
        result = 31 *  (this.primary == null ? result : Arrays.hashCode(this.primary.children));
        result = 31 * (result + (this.fallback == null ? 0 : Arrays.hashCode(this.fallback.children)));
        return result + (this.key == null ? 0 : this.key.hashCode());
    }

    public String toString() {
        return (StringFog.decrypt("", "")+ primary + StringFog.decrypt("", "") + key + StringFog.decrypt("", "") + fallback);
    }

    public FallbackExpression(BlockExpr primaryIn, BlockExpr fallbackIn, UrlResourceSource keyIn) {
        this.primary = primaryIn;
        this.fallback = fallbackIn;
        this.key = keyIn;
    }
}
