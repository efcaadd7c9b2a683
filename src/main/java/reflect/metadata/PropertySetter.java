/*
 * Setter descriptor returned by PropertyAccessor, also a FirstFrameListener; adds no members.
 */
package reflect.metadata;

import callback.FirstFrameListener;

public interface PropertySetter extends FunctionMarker,FirstFrameListener {
}
