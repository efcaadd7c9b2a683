// Stand-in for the Vungle 6.x SDK (com.vungle.warren.persistence.FutureResult): the result of a repository lookup.
package com.vungle.warren.persistence;

public final class FutureResult<T> {
    private final T value;

    public FutureResult(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
