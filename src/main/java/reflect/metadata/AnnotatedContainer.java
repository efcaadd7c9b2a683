/*
 * AnnotatedElement subtype that adds no members of its own.
 */
package reflect.metadata;

public interface AnnotatedContainer extends AnnotatedElement {
}
