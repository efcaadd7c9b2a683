/*
 * Bottom sheet with a title, a message and cancel and confirm buttons. setCallback needs initView
 * to have found the buttons, and it routes both of them to one ConfirmCallback through
 * ConfirmClickListener.
 */
package com.zalratec.belrirel.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.listenxs.txsplayer.R;

public final class ConfirmDialog extends BottomDialog {
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView contentText;

    public TextView titleText;

    @Override
    public final void initView(View root) {
        this.cancelButton = root.findViewById(R.id.tvCancel);
        this.confirmButton = root.findViewById(R.id.tvConform);
        this.titleText = root.findViewById(butterknife.R.id.title);
        this.contentText = root.findViewById(R.id.tvContent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_conform;
    }

    /**
     * Makes the title visible; without this call the title keeps whatever visibility the layout
     * gives it.
     */
    public final void showTitle(int resId) {
        this.titleText.setVisibility(View.VISIBLE);
        this.titleText.setText(resId);
    }

    public final void setCallback(ConfirmCallback callback) {
        this.cancelButton.setOnClickListener(new ConfirmClickListener(this, callback, 0));
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this, callback, 1));
    }

    public ConfirmDialog(Context context) {
        super(context);
    }
}
