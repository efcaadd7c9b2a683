/*
 * Builds, once at class load, two int arrays indexed by enum ordinal. They map each listed
 * constant of OfflinePackType and SpeakerItemStatus to a case number starting at 1, and switch
 * statements can branch on those numbers.
 */
package com.zalratec.belrirel.dialog;

import com.zalratec.belrirel.beans.SpeakerItemStatus;
import com.zalratec.belrirel.hearing.OfflinePackType;

// Ordinal lookup tables used by switches over these enums
public abstract class EnumSwitchMaps {
    /**
     * If AAR_V2 had ordinal 0, packTypes[0] would hold 2; slots for constants not listed here stay
     * 0.
     */
    public static final int[] $SwitchMap$com$reader$belrirel$hearing$OfflinePackType;
    public static final int[] $SwitchMap$com$reader$belrirel$beans$SpeakerItemStatus;

    static {
        int[] packTypes = new int[OfflinePackType.values().length];
        // Each assignment catches NoSuchFieldError, so a constant absent from the enum at run time
        // leaves its slot at 0 and class loading still succeeds.
        try {
            packTypes[OfflinePackType.XF_V1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            packTypes[OfflinePackType.AAR_V2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$reader$belrirel$hearing$OfflinePackType = packTypes;
        int[] statuses = new int[SpeakerItemStatus.values().length];
        try {
            statuses[SpeakerItemStatus.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[SpeakerItemStatus.NEED_DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[SpeakerItemStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[SpeakerItemStatus.DOWNLOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[SpeakerItemStatus.UNZIPPING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$reader$belrirel$beans$SpeakerItemStatus = statuses;
    }
}
