/*
 * Lookup tables, filled once when the class loads, that turn the ordinals of OfflinePackType and
 * OfflinePackErrorKind into fixed case numbers starting at 1. A constant the enum lacks at run
 * time throws NoSuchFieldError, which is caught. Its slot then stays 0, so a switch through the
 * table falls to its default branch.
 */
package com.zalratec.belrirel.hearing;

public abstract class OfflinePackSwitchMap {
    public static final int[] $SwitchMap$com$reader$belrirel$hearing$OfflinePackType;
    public static final int[] $SwitchMap$com$reader$belrirel$hearing$OfflinePackErrorKind;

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
        // The numbers do not depend on enum order: OfflinePackErrorKind.DOWNLOAD maps to 3
        // wherever its ordinal sits.
        int[] errorArr = new int[OfflinePackErrorKind.values().length];
        try {
            errorArr[OfflinePackErrorKind.MD5.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            errorArr[OfflinePackErrorKind.UNZIP.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            errorArr[OfflinePackErrorKind.DOWNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            errorArr[OfflinePackErrorKind.VERIFY.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            errorArr[OfflinePackErrorKind.NO_URL.ordinal()] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$reader$belrirel$hearing$OfflinePackErrorKind = errorArr;
    }
}
