/*
 * Runnable that hands a voice name to a HearService through handleIntent. Type 0 sends a start
 * intent with the voice under p4. Any other type sends a pause intent with p1 set to false and the
 * same voice under p4.
 */
package com.zalratec.belrirel.hearing;

import android.content.Intent;

public final class StartRunnable implements Runnable {

    public final int type;
    public final HearService service;
    public final String voiceName;

    /**
     * The voice is the second argument and the type is the third, unlike PauseRunnable and
     * HearTimerRunnable, which take the type second.
     */
    public StartRunnable(HearService hearService, String voice, int type) {
        this.type = type;
        this.service = hearService;
        this.voiceName = voice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        String str = this.voiceName;
        HearService hearService = this.service;
        switch (i) {
            case 0: {
                int state = HearService.DEFAULT_STATE;
                hearService.getClass();
                Intent intent = new Intent("start");
                intent.putExtra("p4", str);
                hearService.handleIntent(intent);
                return;
            }
            default: {
                int state = HearService.DEFAULT_STATE;
                hearService.getClass();
                Intent intent2 = new Intent("pause");
                intent2.putExtra("p1", false);
                intent2.putExtra("p4", str);
                hearService.handleIntent(intent2);
                return;
            }
        }
    }
}
