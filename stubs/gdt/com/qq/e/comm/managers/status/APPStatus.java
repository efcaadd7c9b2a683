// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.comm.managers.status.APPStatus): the app id the SDK was started with.
package com.qq.e.comm.managers.status;

public class APPStatus {
    private final String appId;

    public APPStatus(String appId) {
        this.appId = appId;
    }

    public String getAPPID() {
        return appId;
    }
}
