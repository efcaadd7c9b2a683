// Stand-in for Amazon Publisher Services (com.amazon.device.ads.DTBFetchFactory): the fetch managers by slot name.
package com.amazon.device.ads;

import java.util.HashMap;

public final class DTBFetchFactory {
    private static final DTBFetchFactory instance = new DTBFetchFactory();

    private final HashMap<String, DTBFetchManager> fetchManagers = new HashMap<>();

    private DTBFetchFactory() {
    }

    public static DTBFetchFactory getInstance() {
        return instance;
    }
}
