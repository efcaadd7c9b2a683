/*
 * Common base of the property descriptors, reporting the const and lateinit modifiers.
 */
package reflect.metadata;

public interface PropertyBase extends CallableDescriptor {
    boolean isConst();

    boolean isLateinit();
}
