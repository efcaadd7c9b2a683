// Stand-in for the maio SDK (jp.maio.sdk.android.MaioAdsListenerInterface): ad events of the SDK.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
    void onInitialized();

    void onChangedCanShow(String zoneId, boolean newValue);

    void onFailed(FailNotificationReason reason, String zoneId);
}
