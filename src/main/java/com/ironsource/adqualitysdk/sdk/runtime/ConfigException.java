package com.ironsource.adqualitysdk.sdk.runtime;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.AdEventHandler;
import app.ads.BridgeBase;
import app.ads.ScopeTree;

public final class ConfigException extends ReportException {
    @Override // com.ironsource.adqualitysdk.sdk.runtime.ReportException, com.ironsource.adqualitysdk.sdk.runtime.SdkException
    public final String getErrorType() {
        return StringFog.decrypt("", "");
    }

    public ConfigException(AdEventHandler adEventHandler, ScopeTree scopeTree, String name, String detail) {
        super(adEventHandler, scopeTree, buildMessage(name, detail), null);
    }

    private static String buildMessage(String name, String detail) {
        StringBuilder builder = new StringBuilder();
        builder.append(detail);
        BridgeBase.appendFogged(builder, "", "", name);
        return BridgeBase.buildWithFogged("", "", builder);
    }
}
