/*
 * ObjectProperty that also exposes a PropertySetter through getSetter.
 */
package reflect.metadata;

public interface PropertyAccessor extends ObjectProperty,PropertyBase {
    PropertySetter getSetter();
}
