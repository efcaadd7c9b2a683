// Stand-in for the TradPlus SDK ad error (com.tradplus.ads.base.bean.TPAdError).
package com.tradplus.ads.base.bean;

public class TPAdError {
    public static final int NO_FILL = 3;

    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "TPAdError{errorCode=" + errorCode + ", errorMsg=" + errorMsg + "}";
    }
}
