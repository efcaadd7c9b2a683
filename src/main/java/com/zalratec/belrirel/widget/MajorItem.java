/*
 * Row that inflates a title and icon layout and fills both from attributes read through the
 * Setting styleable. Index 6 supplies the title, which stays as the layout has it when absent.
 * Index 2 supplies the icon, which falls back to ic_hot. Any exception while applying them is
 * printed and swallowed, and the typed array is recycled in finally either way.
 */
package com.zalratec.belrirel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.listenxs.txsplayer.R;

public class MajorItem extends RelativeLayout {
    public final TextView title;
    public final ImageView icon;

    public MajorItem(Context context) {
        this(context, null);
    }

    public MajorItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MajorItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's children here, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_major, this);

        title = findViewById(R.id.tvMajorTitle);
        icon = findViewById(R.id.ivMajorIcon);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.zalratec.belrirel.R.styleable.Setting, 0, 0);

        try {
            int titleRes = typedArray.getResourceId(6, 0);
            int iconRes = typedArray.getResourceId(2, R.mipmap.ic_hot);
            setTitle(titleRes);
            setLeftImage(iconRes);
        } catch (Exception exception) {
            exception.printStackTrace();

        } finally {
            typedArray.recycle();
        }
    }

    public void setLeftImage(@DrawableRes int resId) {
        icon.setImageResource(resId);
    }

    public void setTitle(@StringRes int resId) {
        // A 0 id means no title was given, so the text is left unchanged.
        if (resId == 0) return;
        title.setText(resId);
    }
}
