/*
 * Combines Classifier with annotation access; TypedDescriptor returns it as a variance.
 */
package reflect.metadata;

public interface NamedAnnotated extends Classifier,AnnotatedElement {
}
