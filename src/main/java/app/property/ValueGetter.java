package app.property;

import reflection.PropertyRef;

/**
 * Reads a property's value from the given object.
 */
public interface ValueGetter {

    Object getValue(Object obj, PropertyRef property);
}
