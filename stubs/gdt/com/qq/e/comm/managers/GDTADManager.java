// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.comm.managers.GDTADManager): the SDK core; it is never initialized here.
package com.qq.e.comm.managers;

public final class GDTADManager {
    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }
}
