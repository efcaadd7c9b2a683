/*
 * Getter descriptor returned by BiDelegatedProperty, also a FirstFrameListener; adds no members.
 */
package reflect.metadata;

import callback.FirstFrameListener;

public interface BiGetter extends DescriptorBase,FirstFrameListener {
}
