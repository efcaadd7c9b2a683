/*
 * Returns a value given a receiver object and a Kotlin property.
 */
package app.property;

import kotlin.reflect.KProperty;

public interface ValueGetter {

    Object getValue(Object obj, KProperty<?> property);
}
