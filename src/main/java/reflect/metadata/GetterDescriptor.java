/*
 * Getter descriptor returned by DelegatedProperty, also a SlotDeactivateCallback; adds no members.
 */
package reflect.metadata;

import callback.SlotDeactivateCallback;

public interface GetterDescriptor extends DescriptorBase,SlotDeactivateCallback {
}
