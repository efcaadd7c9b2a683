/*
 * Callable that is also a kotlin Function and reports its external, infix, inline, operator and
 * suspend modifiers.
 */
package reflect.metadata;

import kotlin.Function;

public interface FunctionDescriptor extends CallableDescriptor,Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
