/*
 * Holds a lookup table from SpeakerItemStatus ordinals to the case numbers 1 to 5, so a switch
 * over a status can test a fixed int. Each assignment catches NoSuchFieldError. A constant missing
 * from the enum at run time therefore leaves its slot at 0, and none of the case numbers 1 to 5
 * matches 0.
 */
package app.ui.listener2;

import com.zalratec.belrirel.beans.SpeakerItemStatus;

public abstract class SpeakerStatusMapHolder {
    // Case index for each SpeakerItemStatus ordinal, used by switches over the status.
    public static final int[] $SwitchMap$com$reader$belrirel$beans$SpeakerItemStatus;

    static {
        // The table is sized by the enum's current constant count, so any constant not assigned
        // below also maps to 0.
        int[] is = new int[SpeakerItemStatus.values().length];
        try {
            is[SpeakerItemStatus.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SpeakerItemStatus.NEED_DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SpeakerItemStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SpeakerItemStatus.DOWNLOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SpeakerItemStatus.UNZIPPING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$reader$belrirel$beans$SpeakerItemStatus = is;
    }
}
