package com.zalratec.belrirel.widget.load;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.listenxs.txsplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps its layout children (the content) and lays a loading, empty or error view over them. It
 * starts in the loading state; the error view calls the retry listener when tapped.
 */
public class LoadingView extends FrameLayout {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    public final List<View> contentViews = new ArrayList<>();
    public ProgressBar loadingView;
    public TextView emptyView;
    public TextView errorView;
    public OnClickListener retryListener;
    public int state = -1;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = new ProgressBar(context);
        LayoutParams progressParams = new LayoutParams(dp(40), dp(40), Gravity.CENTER);
        loadingView.setLayoutParams(progressParams);

        emptyView = createTip(context, context.getString(R.string.load_empty));
        errorView = createTip(context, context.getString(R.string.load_retry));
        // The screens' retry handlers tell this view apart by its id.
        errorView.setId(R.id.retry_button);
    }

    public final TextView createTip(Context context, String text) {
        TextView tip = new TextView(context);
        tip.setText(text);
        tip.setTextColor(Color.parseColor("#999999"));
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tip.setGravity(Gravity.CENTER);
        int padding = dp(16);
        tip.setPadding(padding, padding, padding, padding);
        tip.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return tip;
    }

    public final int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Everything inflated from the layout is content; the state views go on top of it.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        addView(loadingView);
        addView(emptyView);
        addView(errorView);
        showLoading();
    }

    public void setEmptyText(String text) {
        emptyView.setText(text);
    }

    public void setRetryListener(OnClickListener listener) {
        retryListener = listener;
        errorView.setOnClickListener(listener);
    }

    public void showLoading() {
        switchState(STATE_LOADING);
    }

    public void showContent() {
        switchState(STATE_CONTENT);
    }

    public void showEmpty() {
        switchState(STATE_EMPTY);
    }

    public void showError() {
        switchState(STATE_ERROR);
    }

    public final void switchState(int newState) {
        state = newState;
        // Content stays laid out under the loading view, so a reload keeps the old list in place.
        boolean contentVisible = newState == STATE_CONTENT || newState == STATE_LOADING;
        for (View view : contentViews) {
            view.setVisibility(contentVisible ? VISIBLE : INVISIBLE);
        }
        loadingView.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(newState == STATE_EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(newState == STATE_ERROR ? VISIBLE : GONE);
    }
}
