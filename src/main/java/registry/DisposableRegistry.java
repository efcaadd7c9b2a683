package registry;

import disposable.Disposable;

/**
 * Holds disposables: add, remove without disposing, or remove and dispose.
 */
public interface DisposableRegistry {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean removeAndDispose(Disposable d);
}
