package callback;

/**
 * 按 kind 分组的回调标记
 */
public final class GroupedCallback {
    public final int kind;

    public GroupedCallback(int kind) {
        this.kind = kind;
    }
}
