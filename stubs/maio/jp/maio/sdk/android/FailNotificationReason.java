// Stand-in for the maio SDK (jp.maio.sdk.android.FailNotificationReason): why an ad failed.
package jp.maio.sdk.android;

public enum FailNotificationReason {
    NETWORK_NOT_READY,
    NETWORK,
    AD_STOCK_OUT,
    UNKNOWN
}
