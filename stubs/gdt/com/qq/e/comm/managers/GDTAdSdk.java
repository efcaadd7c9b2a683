// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.comm.managers.GDTAdSdk): the SDK entry point.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private static final GDTADManager manager = new GDTADManager();

    private GDTAdSdk() {
    }

    public static GDTADManager getGDTAdManger() {
        return manager;
    }
}
