// Stand-in for the Vungle 6.x SDK (com.vungle.warren.persistence.Repository): the SDK's local store; it holds nothing here.
package com.vungle.warren.persistence;

public class Repository {
    public <T> FutureResult<T> load(String id, Class<T> type) {
        return new FutureResult<>(null);
    }
}
