package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.listenxs.txsplayer.R;

public final class BookInfoInsetsListener implements OnApplyWindowInsetsListener {
    public final BookInfoActivity activity;
    private boolean introBgBaseKnown;
    private int introBgBaseHeight;

    public BookInfoInsetsListener(BookInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Sizes the status bar spacer and pads content to the top system inset, then pads the root for
     * side and navigation bars.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View root, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int topInset = systemBars.top;
        BookInfoActivity act = activity;

        // 顶部状态栏高度
        RelativeLayout.LayoutParams statusParams =
                (RelativeLayout.LayoutParams) act.statusbar.getLayoutParams();
        statusParams.height = topInset;
        statusParams.topMargin = 0;
        act.statusbar.setLayoutParams(statusParams);

        // 内容区顶部内边距
        act.rl_s_content.setPadding(0, topInset, 0, 0);

        // 背景高度补偿
        RelativeLayout.LayoutParams bgParams =
                (RelativeLayout.LayoutParams) act.introBg.getLayoutParams();
        // The original height is remembered on the first pass, so each insets pass sets the
        // background to that height plus the current inset. For example, a 200px background with a
        // 60px inset becomes 260px and stays 260px on a second pass.
        if (!introBgBaseKnown) {
            introBgBaseHeight = bgParams.height;
            introBgBaseKnown = true;
        }
        bgParams.height = introBgBaseHeight + topInset;
        act.introBg.setLayoutParams(bgParams);

        Insets navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        View rootContainer = act.findViewById(R.id.root);
        ((ViewGroup) rootContainer).setPadding(
                systemBars.left, 0, systemBars.right, navBars.bottom);

        return insets;
    }
}
