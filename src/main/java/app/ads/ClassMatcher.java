package app.ads;

import app.base.BasePresenter;

public final class ClassMatcher extends BasePresenter {
    public Object target;

    public final int kind;

    public ClassMatcher(Class cls, int kind) {
        super(cls, 3);
        this.target = cls;
        this.kind = kind;
    }

    @Override
    public final boolean matches(FieldHolder field) {
        switch (this.kind) {
            case 0:
                return ((Class) target).equals(((FieldAccessor) field).field.getType());
            case 1:
                return ((Class) target).isInstance(((FieldAccessor) field).getFieldValue());
            default:
                return ((Class) target).isAssignableFrom(((FieldAccessor) field).field.getType());
        }
    }
}
