package reflect.metadata;

import functions.FunctionType;

/**
 * Function metadata with external, infix, inline, operator and suspend flags.
 */
public interface FunctionDescriptor extends CallableDescriptor,FunctionType {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
