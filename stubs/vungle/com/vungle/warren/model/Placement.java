// Stand-in for the Vungle 6.x SDK (com.vungle.warren.model.Placement): one configured placement.
package com.vungle.warren.model;

public class Placement {
    private boolean incentivized;

    public boolean isIncentivized() {
        return incentivized;
    }
}
