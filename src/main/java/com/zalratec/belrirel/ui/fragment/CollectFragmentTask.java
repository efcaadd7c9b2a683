/*
 * Runnable that carries one of four deferred actions for a collect fragment, chosen by the action
 * code given at construction. Code 0 builds the fragment's update dialog the first time and asks
 * it to show. Code 1 asks the presenter to sync, and code 2 reloads shelf books or drama data
 * depending on the fragment's isBookType flag. Any other code reads the shelf items and posts a
 * ShelfUpdateRunnable with them to the main handler.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.Context;

import app.belrirel.misc.CollectPresenter;

import com.zalratec.belrirel.dialog.UpdateDialog;
import com.zalratec.belrirel.utils.ThreadUtils;
import com.zalratec.belrirel.video.PlayletFavoriteStore;

import java.util.ArrayList;

public final class CollectFragmentTask implements Runnable {
    public final int action;
    public final CollectFragment fragment;

    public CollectFragmentTask(CollectFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        CollectFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // getContext returns null when the fragment is not attached, so in that case
                    // the dialog is neither created nor shown.
                    Context context = fragment.getContext();
                    if (context != null) {
                        // The dialog is cached on the fragment, so later runs reuse the same
                        // instance and only the first run attaches the owner reference.
                        if (fragment.dialog == null) {
                            fragment.dialog = new UpdateDialog(context, 0);
                            fragment.dialog.owner = new CollectFragmentRef(fragment);
                        }
                        fragment.dialog.showIfNeeded(context);
                    }
                    return;
                }
            case 1:
                ((CollectPresenter) fragment.presenter).syncCollect();
                return;
            case 2:
                if (fragment.isBookType) {
                    fragment.loadShelfBooks();
                } else {
                    fragment.loadDramaData();
                }
                return;
            default:
                {
                    // The list is read on whatever thread runs this task, and the update that uses
                    // it is handed to mainHandler rather than run here.
                    ArrayList list = PlayletFavoriteStore.getShelfItems();
                    ShelfUpdateRunnable task = new ShelfUpdateRunnable(0, fragment, list);
                    ThreadUtils.mainHandler.post(task);
                    return;
                }
        }
    }
}
