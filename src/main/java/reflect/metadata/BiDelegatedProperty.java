/*
 * Property descriptor whose delegate lookup takes two objects and whose getter is a BiGetter.
 */
package reflect.metadata;

import callback.FirstFrameListener;

public interface BiDelegatedProperty extends PropertyBase,FirstFrameListener {
    Object getDelegate(Object obj, Object obj2);

    BiGetter getGetter();
}
