package player2;

import provider.Provider;

/**
 * A cached provider; provider is null when the type has none.
 */
public final class CacheEntry {
    public final Provider provider;

    public CacheEntry(Provider provider) {
        this.provider = provider;
    }
}
