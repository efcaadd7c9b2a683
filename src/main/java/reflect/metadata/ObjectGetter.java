/*
 * Getter descriptor returned by ObjectProperty, also an ItemListener; adds no members.
 */
package reflect.metadata;

import callback.ItemListener;

public interface ObjectGetter extends DescriptorBase,ItemListener {
}
