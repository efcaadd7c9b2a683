// Stand-in for the Chartboost SDK (com.chartboost.sdk.Chartboost): the SDK entry point; it is never started here.
package com.chartboost.sdk;

public final class Chartboost {
    private static ChartboostDelegate delegate;

    private Chartboost() {
    }

    public static String getSDKVersion() {
        return "0.0.0";
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }

    public static void setDelegate(ChartboostDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static boolean isWebViewEnabled() {
        return false;
    }

    public static final class CBMediation {
    }
}
