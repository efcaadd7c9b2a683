package com.zalratec.belrirel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.listenxs.txsplayer.R;

/**
 * Bottom tab of the home screen: an icon over a title. The Setting styleable gives the title (6),
 * the icon (2) and the selected icon (3); the dark mode is used on the drama page's black bar.
 */
public class HomeTabItem extends LinearLayout {
    public final ImageView tabIcon;
    public final TextView tabTitle;
    public int normalIcon;
    public int selectedIcon;
    public boolean selectedTab;
    public boolean darkMode;

    public HomeTabItem(Context context) {
        this(context, null);
    }

    public HomeTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        tabIcon = new ImageView(context);
        addView(tabIcon, new LayoutParams((int) (24 * density), (int) (24 * density)));
        tabTitle = new TextView(context);
        tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) (2 * density);
        addView(tabTitle, titleParams);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.zalratec.belrirel.R.styleable.Setting, 0, 0);
        try {
            int titleRes = typedArray.getResourceId(6, 0);
            normalIcon = typedArray.getResourceId(2, 0);
            selectedIcon = typedArray.getResourceId(3, normalIcon);
            if (titleRes != 0) {
                tabTitle.setText(titleRes);
            }
        } finally {
            typedArray.recycle();
        }
        refresh();
    }

    public void setSelectedTab(boolean selected) {
        selectedTab = selected;
        setSelected(selected);
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selectedTab != selected) {
            selectedTab = selected;
            refresh();
        }
    }

    public void setDarkMode(boolean dark) {
        darkMode = dark;
        refresh();
    }

    public final void refresh() {
        int icon = selectedTab ? selectedIcon : normalIcon;
        if (icon != 0) {
            tabIcon.setImageResource(icon);
        }
        int selectedColor = darkMode ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int normalColor = darkMode ? Color.parseColor("#80FFFFFF") : Color.parseColor("#999999");
        tabTitle.setTextColor(selectedTab ? selectedColor : normalColor);
        // On the black bar the plain icons are lightened so they stay visible.
        if (darkMode && !selectedTab) {
            tabIcon.setColorFilter(normalColor, PorterDuff.Mode.SRC_IN);
        } else {
            tabIcon.clearColorFilter();
        }
    }
}
