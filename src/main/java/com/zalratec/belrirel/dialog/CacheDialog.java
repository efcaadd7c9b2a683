/*
 * Bottom sheet offering three cache choices: initView finds the three buttons and wires the close
 * view. setCallback must run after initView, because it attaches a CacheOptionClickListener to
 * each button and passes the same CacheCallback to all three.
 */
package com.zalratec.belrirel.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.listenxs.txsplayer.R;

import app.ui.listener.DispatchClickListener;

public final class CacheDialog extends BottomDialog {
    public boolean cacheEnabled;
    public TextView cacheFiftyButton;

    public TextView cacheLastButton;

    public TextView cacheAllButton;

    @Override
    public final void initView(View root) {
        this.cacheAllButton = root.findViewById(R.id.tvCacheAll);
        this.cacheFiftyButton = root.findViewById(R.id.tvCacheFifty);
        this.cacheLastButton = root.findViewById(R.id.cachelast);
        root.findViewById(R.id.tvclose).setOnClickListener(new DispatchClickListener(this, 21));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_cache;
    }

    public final void setCallback(CacheCallback callback) {
        // Indexes 0, 1 and 2 select onCacheAll, last and onCacheFifty in the listener.
        this.cacheAllButton.setOnClickListener(new CacheOptionClickListener(this, callback, 0));
        this.cacheLastButton.setOnClickListener(new CacheOptionClickListener(this, callback, 1));
        this.cacheFiftyButton.setOnClickListener(new CacheOptionClickListener(this, callback, 2));
    }

    public CacheDialog(Context context) {
        super(context);
    }
}
