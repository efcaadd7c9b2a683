// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.comm.adevent.ADEvent): one event of an ad.
package com.qq.e.comm.adevent;

public class ADEvent {
    private final int type;

    public ADEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
