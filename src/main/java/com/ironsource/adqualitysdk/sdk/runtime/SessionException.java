package com.ironsource.adqualitysdk.sdk.runtime;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.AdEventHandler;
import app.ads.BridgeBase;
import app.ads.ScopeTree;

public final class SessionException extends ReportException {
    @Override // com.ironsource.adqualitysdk.sdk.runtime.ReportException, com.ironsource.adqualitysdk.sdk.runtime.SdkException
    public final String getErrorType() {
        return StringFog.decrypt("", "");
    }

    public SessionException(AdEventHandler adEventHandler, ScopeTree scopeTree, String name, String detail) {
        super(adEventHandler, scopeTree, buildMessage(name, detail), null);
    }

    private static String buildMessage(String name, String detail) {
        StringBuilder builder = new StringBuilder();
        BridgeBase.appendFogged(builder, "", "", name);
        return BridgeBase.appendFoggedAndBuild(builder, "", "", detail);
    }
}
