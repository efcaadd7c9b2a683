/*
 * Bottom sheet that only looks up its quit and retry buttons; it attaches no listeners here, so
 * the code that shows it must wire them after initView.
 */
package com.zalratec.belrirel.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.listenxs.txsplayer.R;

public final class HearCacheDialog extends BottomDialog {
    public TextView quitButton;
    public TextView retryButton;

    @Override
    public final void initView(View root) {
        this.quitButton = root.findViewById(R.id.tvQuit);
        this.retryButton = root.findViewById(R.id.tvRetry);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_hear_cache;
    }

    public HearCacheDialog(Context context) {
        super(context);
    }
}
