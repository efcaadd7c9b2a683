package com.zalratec.belrirel.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.listenxs.txsplayer.R;

/**
 * Text block folded to a few lines with a toggle below it to show all of it or fold it again. The
 * toggle only appears when the text is longer than the folded lines.
 */
public class ExpandLayout extends LinearLayout {
    public static final int COLLAPSED_LINES = 3;

    public final TextView contentText;
    public final TextView toggleText;
    public boolean expanded;
    public String content = "";

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(Color.parseColor("#666666"));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentText.setLineSpacing(0f, 1.3f);
        contentText.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleText = new TextView(context);
        toggleText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        toggleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        toggleText.setGravity(Gravity.END);
        toggleText.setText("▼");
        toggleText.setVisibility(GONE);
        toggleText.setOnClickListener(new ToggleClickListener(this));
        addView(toggleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String text) {
        content = text == null ? "" : text;
        contentText.setText(content);
    }

    /**
     * Folds the text again and decides after layout whether the toggle is needed.
     */
    public void refresh() {
        expanded = false;
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.post(new LineCheck(this));
    }

    public final void toggle() {
        expanded = !expanded;
        contentText.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggleText.setText(expanded ? "▲" : "▼");
    }

    public static final class LineCheck implements Runnable {
        public final ExpandLayout layout;

        public LineCheck(ExpandLayout layout) {
            this.layout = layout;
        }

        @Override
        public void run() {
            boolean longText = layout.contentText.getLineCount() > COLLAPSED_LINES;
            layout.toggleText.setVisibility(longText ? VISIBLE : GONE);
            layout.toggleText.setText("▼");
            layout.contentText.setMaxLines(COLLAPSED_LINES);
        }
    }

    public static final class ToggleClickListener implements View.OnClickListener {
        public final ExpandLayout layout;

        public ToggleClickListener(ExpandLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onClick(View v) {
            layout.toggle();
        }
    }
}
