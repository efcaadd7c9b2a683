// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.comm.adevent.ADListener): receives the events of an ad.
package com.qq.e.comm.adevent;

public interface ADListener {
    void onADEvent(ADEvent event);
}
