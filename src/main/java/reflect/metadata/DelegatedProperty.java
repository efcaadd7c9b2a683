/*
 * Property descriptor with a no-argument delegate lookup and a GetterDescriptor getter.
 */
package reflect.metadata;

import callback.SlotDeactivateCallback;

public interface DelegatedProperty extends PropertyBase,SlotDeactivateCallback {
    Object getDelegate();

    GetterDescriptor getGetter();
}
