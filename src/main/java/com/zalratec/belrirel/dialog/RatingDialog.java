/*
 * Rating dialog with a score label, a rating bar and finish buttons. initView finds the views and
 * stops taps outside the window from cancelling it. setCallback must come after initView, because
 * it attaches the click and rating-change handlers. The window is AppUtils.dpToPx(320) wide and
 * wraps its content in height over a transparent background.
 */
package com.zalratec.belrirel.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.widget.RatingBar;

import app.ui.listeners.CallbackDispatcher;
import app.ui.listener.DispatchClickListener;

public final class RatingDialog extends BottomDialog {
    public boolean submitted;

    public TextView scoreText;
    public RatingBar ratingBar;
    public ImageView finishButton;

    public ImageView smallFinishIcon;

    @Override
    public final void initView(View root) {
        this.smallFinishIcon = root.findViewById(R.id.ratingSmallFin);
        this.finishButton = root.findViewById(R.id.ratingFinish);
        this.scoreText = root.findViewById(R.id.ratingScoreTv);
        this.ratingBar = root.findViewById(R.id.ratingBar);
        // Taps outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager windowManager = window.getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            window.setLayout(AppUtils.dpToPx(320), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_giverating;
    }

    public final void setCallback(RatingCallback ratingCallback) {
        // Only the score label's handler receives the RatingCallback; the bar and finish handlers
        // receive only this dialog.
        this.scoreText.setOnClickListener(new com.google.android.material.snackbar.a_2(2, this, ratingCallback));
        this.ratingBar.setOnRatingChangeListener(new CallbackDispatcher(this, 24));
        this.finishButton.setOnClickListener(new DispatchClickListener(this, 22));
    }

    public RatingDialog(Context context) {
        super(context);
    }
}
