package com.ironsource.adqualitysdk.sdk.runtime;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.DetailedErrorInfo;

public final class ServerErrorException extends SdkException {
    @Override // com.ironsource.adqualitysdk.sdk.runtime.SdkException
    public final String getErrorType() {
        return StringFog.decrypt("", "");
    }

    public ServerErrorException(String className, String methodName, String fileName, int line, String message) {
        super(message, new DetailedErrorInfo(className, methodName, fileName, line), null);
    }

    public ServerErrorException(String className, String methodName, String fileName, int line, String message, NestedException cause) {
        super(message, new DetailedErrorInfo(className, methodName, fileName, line), cause);
    }
}
