/*
 * DelegatedProperty that also exposes a SetterDescriptor and a one-argument set method.
 */
package reflect.metadata;

public interface PropertyDescriptor extends DelegatedProperty,PropertyBase {
    SetterDescriptor getSetter();

    void set(Object obj);
}
