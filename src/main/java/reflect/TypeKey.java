package reflect;

/**
 * Names a type to look a provider up by.
 */
public interface TypeKey {
}
