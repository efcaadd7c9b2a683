package app.logapi;

import java.util.ArrayList;

/**
 * Told when a page of stored log records has been read; finished is false when reading failed.
 */
public interface LoadCallback {
    void onLoaded(ArrayList records, boolean finished);
}
