package app.ads;

public abstract class PairOperation extends BaseExpression {
  public final BaseExpression left;
  public final BaseExpression right;

  public PairOperation(BaseExpression left, BaseExpression right) {
    this.left = left;
    this.right = right;
  }

  public abstract String operator();

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!super.equals(o)) return false;

    PairOperation that = (PairOperation) o;

    if (left != null ? !left.equals(that.left) : that.left != null) return false;
    return right != null ? right.equals(that.right) : that.right == null;

  }

  @Override
  public final int hashCode() {
    int result = left != null ? left.hashCode() : 0;
    result = 31 * result + (right != null ? right.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return String.valueOf(left) + " " + operator() + " " + right;
  }
}
