/*
 * Property read from a given object, with a per-object delegate lookup and an ObjectGetter.
 */
package reflect.metadata;

import callback.ItemListener;

public interface ObjectProperty extends PropertyBase,ItemListener {
    Object get(Object obj);

    Object getDelegate(Object obj);

    ObjectGetter getGetter();
}
