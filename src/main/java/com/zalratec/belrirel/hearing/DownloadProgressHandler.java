/*
 * Progress callback for an offline pack download. Type 0 stores a DownloadingState with the
 * progress in the XF_V1 state, and any other type stores it in the AAR_V2 state. It then passes
 * the pack type and that holder's current state to notifyStatus.
 */
package com.zalratec.belrirel.hearing;

public final class DownloadProgressHandler implements kotlin.jvm.functions.Function1 {

    public final int type;
    public final TtsOfflinePackManager helper;

    public DownloadProgressHandler(TtsOfflinePackManager offlinePackManager, int index) {
        this.type = index;
        this.helper = offlinePackManager;
    }

    @Override
    public final Object invoke(Object obj) {
        int progress;
        TtsOfflinePackManager offlinePackManager;
        OfflinePackType packType;
        OfflinePackState offlinePackState;
        int i = this.type;
        // Unboxing throws if the callback receives null.
        progress = (Integer) obj;
        switch (i) {
            case 0:
                offlinePackManager = this.helper;
                offlinePackManager.getV1State().setValue(new DownloadingState(progress));
                packType = OfflinePackType.XF_V1;
                // The state is read back from the holder, so notifyStatus gets the holder's
                // current value.
                offlinePackState = offlinePackManager.getV1State().getValue();
                break;
            default:
                offlinePackManager = this.helper;
                offlinePackManager.getV2State().setValue(new DownloadingState(progress));
                packType = OfflinePackType.AAR_V2;
                offlinePackState = offlinePackManager.getV2State().getValue();
                break;
        }
        offlinePackManager.notifyStatus(packType, offlinePackState);
        return kotlin.Unit.INSTANCE;
    }
}
