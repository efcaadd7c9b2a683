package kotlinx.serialization.json.internal;

import java.util.HashMap;

/** App-own merged helper: the ad diagnostics' key table, the server's public keys by key id. */
public final class o {
    public final int kind;
    public final HashMap keys = new HashMap();

    public o(int kind) {
        this.kind = kind;
    }
}
