package support;

import java.util.HashMap;

/**
 * Per-thread value; kind 4 gives each thread its own map (the tokenizer's matcher cache).
 */
public final class IndexedThreadLocal extends ThreadLocal {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new HashMap();
    }
}
