package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BinaryExpression extends BaseExpression {
    public final BaseExpression left;
    public final BaseExpression right;

    public BinaryExpression(BaseExpression baseExpression, BaseExpression baseExpression2) {
        this.left = baseExpression;
        this.right = baseExpression2;
    }

    @Override // app.ads.BaseExpression
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BinaryExpression binaryExpression = (BinaryExpression) obj;
        BaseExpression baseExpression = this.left;
        if (baseExpression == null ? binaryExpression.left != null : !baseExpression.equals(binaryExpression.left)) {
            return false;
        }
        BaseExpression baseExpression2 = this.right;
        BaseExpression baseExpression3 = binaryExpression.right;
        return baseExpression2 != null ? baseExpression2.equals(baseExpression3) : baseExpression3 == null;
    }

    @Override // app.ads.BaseExpression
    public int hashCode() {
        BaseExpression baseExpression = this.left;
        int hashCode = (baseExpression != null ? baseExpression.hashCode() : 0) * 31;
        BaseExpression baseExpression2 = this.right;
        return hashCode + (baseExpression2 != null ? baseExpression2.hashCode() : 0);
    }

    @Override // app.ads.BaseExpression
    public String toString() {
        return BridgeBase.format("hA==\n", "2S1pFJrtj4c=\n", new StringBuilder().append(this.left.toString()).append(StringFog.decrypt("", "")).append(this.right.toString()));
    }
}
