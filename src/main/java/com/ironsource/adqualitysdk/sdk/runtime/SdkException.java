package com.ironsource.adqualitysdk.sdk.runtime;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.ErrorLogger;
import app.ads.TaggedList;

public abstract class SdkException extends RuntimeException {
    public final Throwable cause;
    public final TaggedList errorInfo;
    public final String message;

    public abstract String getErrorType();

    public SdkException(String message, TaggedList errorInfo, Throwable cause) {
        this.message = message;
        this.errorInfo = errorInfo;
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return getErrorType() + StringFog.decrypt("", "") + this.message + '\n' + this.errorInfo + (this.cause != null ? StringFog.decrypt("", "") + Log.getStackTraceString(this.cause) : "");
    }

    public final void report(String source) {
        ErrorLogger.logError(source, this.message, null, this);
    }
}
