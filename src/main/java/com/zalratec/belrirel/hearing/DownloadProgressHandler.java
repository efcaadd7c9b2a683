package com.zalratec.belrirel.hearing;

/**
 * Progress callback for offline pack downloads. Type 0 updates the XF_V1 pack, any other value
 * AAR_V2.
 */
public final class DownloadProgressHandler implements j8.l_2 {

    public final int type;
    public final OfflinePackManager helper;

    public DownloadProgressHandler(OfflinePackManager offlinePackManager, int index) {
        this.type = index;
        this.helper = offlinePackManager;
    }

    @Override
    public final Object invoke(Object obj) {
        int progress;
        OfflinePackManager offlinePackManager;
        OfflinePackType packType;
        OfflinePackState offlinePackState;
        int i = this.type;
        // Unboxes the Integer; a null progress throws here.
        progress = (Integer) obj;
        switch (i) {
            case 0:
                offlinePackManager = this.helper;
                // State is read back after the update, so the notification shows the value
                // actually stored, which matters if the holder skips an equal state.
                offlinePackManager.v1State.k(null, new DownloadingState(progress));
                packType = OfflinePackType.XF_V1;
                offlinePackState = (OfflinePackState) offlinePackManager.v1State.getValue();
                break;
            default:
                offlinePackManager = this.helper;
                offlinePackManager.v2State.k(null, new DownloadingState(progress));
                packType = OfflinePackType.AAR_V2;
                offlinePackState = (OfflinePackState) offlinePackManager.v2State.getValue();
                break;
        }
        // Called once per progress tick for either pack.
        OfflinePackManager.notifyStatus(offlinePackManager, packType, offlinePackState);
        return x7.s_2.a;
    }
}
