/*
 * Runnable that pauses a HearService by passing a pause intent, with p1 set to false, to
 * handleIntent. All three type values build the same intent, so the type does not change the
 * result.
 */
package com.zalratec.belrirel.hearing;

import android.content.Intent;

public final class PauseRunnable implements Runnable {

    public final int type;
    public final HearService service;

    /**
     * handleIntent is called directly on the running thread, not delivered as a service start.
     */
    public PauseRunnable(HearService hearService, int index) {
        this.type = index;
        this.service = hearService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        HearService hearService = this.service;
        switch (i) {
            case 0: {
                int state = HearService.DEFAULT_STATE;
                hearService.getClass();
                Intent intent = new Intent("pause");
                intent.putExtra("p1", false);
                hearService.handleIntent(intent);
                return;
            }
            case 1: {
                int state = HearService.DEFAULT_STATE;
                hearService.getClass();
                Intent intent2 = new Intent("pause");
                intent2.putExtra("p1", false);
                hearService.handleIntent(intent2);
                return;
            }
            default: {
                int state = HearService.DEFAULT_STATE;
                hearService.getClass();
                Intent intent3 = new Intent("pause");
                intent3.putExtra("p1", false);
                hearService.handleIntent(intent3);
                return;
            }
        }
    }
}
