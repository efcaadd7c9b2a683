// Stand-in for the Vungle (Liftoff) SDK (com.vungle.ads.internal.model.AppNode): the app part of an ad request.
package com.vungle.ads.internal.model;

public final class AppNode {
    private final String appId;

    public AppNode(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
