/*
 * Drops the stored JSON from the shared holder and returns null, which still advances the queue.
 */
package app.jsontask;

import app.ads.MultiHolder;

public final class ClearStoreTask extends CacheTask {

    public ClearStoreTask(MultiHolder ref) {
        super(ref);
    }

    @Override
    public Object doInBackground(Object[] params) {
        store.first = null;
        return null;
    }
}
