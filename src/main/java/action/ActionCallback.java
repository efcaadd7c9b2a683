package action;

/**
 * Told when an action has finished, e.g. the reader's add-to-shelf before it closes.
 */
public interface ActionCallback {
    void onFinish();
}
