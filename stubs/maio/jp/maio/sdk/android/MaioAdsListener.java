// Stand-in for the maio SDK (jp.maio.sdk.android.MaioAdsListener): an ad listener whose callbacks are all optional.
package jp.maio.sdk.android;

public abstract class MaioAdsListener implements MaioAdsListenerInterface {
    @Override
    public void onInitialized() {
    }

    @Override
    public void onChangedCanShow(String zoneId, boolean newValue) {
    }

    @Override
    public void onFailed(FailNotificationReason reason, String zoneId) {
    }
}
