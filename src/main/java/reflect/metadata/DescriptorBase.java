/*
 * FunctionDescriptor subtype that adds nothing; the getter descriptor types extend it.
 */
package reflect.metadata;

public interface DescriptorBase extends FunctionDescriptor {
}
