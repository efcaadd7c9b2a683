/*
 * Selectable choice tile with a background, a check mark, a title and a photo, inflated from a
 * layout. The title and photo come from Setting styleable indices 6 and 2, with the photo
 * defaulting to ic_splashboy. Exceptions there are printed and swallowed, and the typed array is
 * recycled. setItemSelected toggles the selected look and is the only method that touches the
 * check mark or background.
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

public class SplashItem extends RelativeLayout {
    public final ImageView bgImage;
    public final ImageView checkedIcon;
    public final TextView titleText;
    public final ImageView userPhoto;

    public SplashItem(Context context) {
        this(context, null);
    }

    public SplashItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shows the drawable given by the sex id on the photo view.
     */
    public void setLeftRes(@DrawableRes int sex){
        userPhoto.setImageResource(sex);
    }

    public void setTitle(@StringRes int resId) {
        if (resId == 0) return;
        titleText.setText(resId);
    }

    public SplashItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.item_splash, this);

        titleText = findViewById(R.id.titleSex);
        // The check mark is found by an id from the appcompat resource class.
        checkedIcon = findViewById(androidx.appcompat.R.id.checked);
        bgImage = findViewById(R.id.bgImage);
        userPhoto = findViewById(R.id.userPhoto);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.zalratec.belrirel.R.styleable.Setting, 0, 0);
        try {
            int titleRes = typedArray.getResourceId(6, 0);
            int iconRes = typedArray.getResourceId(2, R.mipmap.ic_splashboy);
            setTitle(titleRes);
            setLeftRes(iconRes);
        } catch (Exception exception) {
            exception.printStackTrace();

        } finally {
            typedArray.recycle();
        }
    }

    /**
     * INVISIBLE keeps the check mark and background in the layout, so the tile does not resize
     * when toggled. setSelected lets state-based text colours on the title follow the choice.
     */
    public void setItemSelected(boolean isSelect){
        checkedIcon.setVisibility(isSelect?VISIBLE:INVISIBLE);
        bgImage.setVisibility(isSelect?VISIBLE:INVISIBLE);
        titleText.setSelected(isSelect);
    }


}
