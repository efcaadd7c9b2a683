/*
 * Same ordinal-to-case table for OfflinePackType as in OfflinePackSwitchMap: XF_V1 maps to 1,
 * AAR_V2 maps to 2, and any other constant maps to 0.
 */
package com.zalratec.belrirel.hearing;

public abstract class OfflinePackTypeSwitchMap {
    public static final int[] $SwitchMap$com$reader$belrirel$hearing$OfflinePackType;

    static {
        int[] iArr = new int[OfflinePackType.values().length];
        try {
            iArr[OfflinePackType.XF_V1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OfflinePackType.AAR_V2.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$reader$belrirel$hearing$OfflinePackType = iArr;
    }
}
