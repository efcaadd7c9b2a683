package app.ads;

import java.util.ArrayList;
import java.util.HashMap;

/** A device diagnostics result: the trust score, the codes found and the errors met while collecting. */
public final class ResultBuilder {
    public int score;
    public ArrayList bannedCodes = new ArrayList();
    public ArrayList otherCodes = new ArrayList();
    public HashMap valuesByName = new HashMap();
    public ArrayList codes = new ArrayList();
    public ArrayList errors = new ArrayList();

    @Override
    public final String toString() {
        return score + ":" + bannedCodes + otherCodes + valuesByName + codes + errors;
    }
}
