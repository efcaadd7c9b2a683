/*
 * Settings row with a title, a trailing description, and start and end icons, inflated from a
 * layout and filled from Setting styleable attributes. Title and description are applied only when
 * present. The start icon defaults to ic_setting_lan, the end icon to ic_arrow, and the start icon
 * shows unless index 7 is false. Exceptions while applying attributes are printed and swallowed,
 * and the typed array is always recycled.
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

public class SettingItem extends RelativeLayout {

    public final TextView title;
    public final TextView endDesc;
    public final ImageView startIcon;
    public final ImageView endIcon;

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.item_setting, this);

        // The title view id is taken from the butterknife resource class, not the app's own.
        title = findViewById(butterknife.R.id.title);
        endDesc = findViewById(R.id.endDesc);
        startIcon = findViewById(R.id.ivStart);
        endIcon = findViewById(R.id.ivRight);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.zalratec.belrirel.R.styleable.Setting, 0, 0);

        try {
            // An index left unset returns the fallback given here. 0 means none for title and
            // description.
            int titleRes = typedArray.getResourceId(6, 0);
            int endDescRes = typedArray.getResourceId(1, 0);
            int startIconRes = typedArray.getResourceId(2, R.mipmap.ic_setting_lan);
            int endIconRes = typedArray.getResourceId(3, R.mipmap.ic_arrow);
            boolean isStartEnaled = typedArray.getBoolean(7,true);
            // GONE, not INVISIBLE, so a hidden start icon also gives up its layout space.
            startIcon.setVisibility(isStartEnaled ? VISIBLE : GONE);
            setSettingTitle(titleRes);
            setEndDesc(endDescRes);
            setLeftImage(startIconRes);
            setEndImage(endIconRes);
        } catch (Exception exception) {
            exception.printStackTrace();

        } finally {
            typedArray.recycle();
        }
    }

    public void setLeftImage(@DrawableRes int resId) {
        startIcon.setImageResource(resId);
    }

    public void setSettingTitle(@StringRes int resId) {
        if (resId == 0) return;
        title.setText(resId);
    }

    /**
     * Unlike the resource overload below, this one sets whatever string it receives.
     */
    public void setEndDesc(String str) {
        endDesc.setText(str);
    }

    /**
     * Resource id 0 is ignored, so the earlier text is kept.
     */
    public void setEndDesc(@StringRes int resId) {
        if (resId == 0) return;
        endDesc.setText(resId);
    }

    public void setEndImage(@DrawableRes int resId) {
        endIcon.setImageResource(resId);
    }
}
