package results;

import provider.Provider;
import reflect.TypeKey;

/**
 * Finds the provider for a type.
 */
public interface ResultListener {
    Provider resolve(TypeKey typeKey);
}
