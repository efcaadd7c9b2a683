package app.ads;

import java.util.ArrayList;

public final class ValueBridge implements ValueExtractor {
    public final int kind;
    public final AdapterFactory owner;

    public ValueBridge(AdapterFactory owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object extract(ArrayList args, CallContext call) {
        switch (this.kind) {
            case 0:
                String str = (String) args.get(0);
                return owner.loadClass(str, false);
            case 1:
                return owner.selectedName != null;
            default:
                String inputString = (String) BridgeBase.getArg(args, 0, String.class);
                owner.selectedName = inputString;
                return inputString;
        }
    }
}
