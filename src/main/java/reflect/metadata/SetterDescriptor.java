/*
 * Setter descriptor returned by PropertyDescriptor, also an ItemListener; adds no members.
 */
package reflect.metadata;

import callback.ItemListener;

public interface SetterDescriptor extends FunctionMarker,ItemListener {
}
