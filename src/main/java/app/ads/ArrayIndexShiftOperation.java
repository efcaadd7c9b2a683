package app.ads;

/**
 * Stores the operand's numeric value minus one back under its name and yields the original value.
 */
public final class ArrayIndexShiftOperation extends BaseExpression {
    public final UrlResourceSource inner;

    public ArrayIndexShiftOperation(UrlResourceSource inner) {
        this.inner = inner;
    }

    @Override
    public final TypedValue2 evaluateOnce(ScopeTree scope, AdEventHandler listenerRegistry) {
        TypedValue2 innerResult = inner.evaluate(scope, listenerRegistry);
        scope.assign(innerResult.asNumber().intValue() - 1, inner.url);
        return innerResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        ArrayIndexShiftOperation that = (ArrayIndexShiftOperation) o;

        return inner != null ? inner.equals(that.inner) : that.inner == null;
    }

    @Override
    public final int hashCode() {
        int result = ArrayIndexShiftOperation.class.hashCode();
        result = 31 * result + ((inner != null) ? inner.hashCode() : 0);
        return result;
    }
}
