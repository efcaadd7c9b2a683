/*
 * Annotated type description reporting its nullability, its variance and its list of upper bounds.
 */
package reflect.metadata;

import java.util.List;

public interface TypedDescriptor extends AnnotatedElement {
    boolean isNullable();

    NamedAnnotated getVariance();

    List getUpperBounds();
}
