/*
 * Runnable that asks a HearService to jump to a chapter by building a chapter_go intent and
 * passing it straight to handleIntent on whatever thread runs it. Both type values send the same
 * intent, with the chapter index under p1 and true under p2.
 */
package com.zalratec.belrirel.hearing;

import android.content.Intent;

public final class ChapterGoRunnable implements Runnable {

    public final int type;
    public final HearService service;
    public final int chapter;

    /**
     * The chapter index is the second argument and the type is the third.
     */
    public ChapterGoRunnable(HearService hearService, int index, int type) {
        this.type = type;
        this.service = hearService;
        this.chapter = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        int chapter = this.chapter;
        HearService hearService = this.service;
        switch (i) {
            case 0: {
                int state = HearService.DEFAULT_STATE;
                hearService.getClass();
                Intent intent = new Intent("chapter_go");
                intent.putExtra("p1", chapter);
                intent.putExtra("p2", true);
                hearService.handleIntent(intent);
                return;
            }
            default: {
                int state = HearService.DEFAULT_STATE;
                hearService.getClass();
                Intent intent2 = new Intent("chapter_go");
                intent2.putExtra("p1", chapter);
                intent2.putExtra("p2", true);
                hearService.handleIntent(intent2);
                return;
            }
        }
    }
}
