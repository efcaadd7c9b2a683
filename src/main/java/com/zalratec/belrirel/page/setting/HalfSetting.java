/*
 * Frame view that inflates the setting_half layout into itself and exposes three of its children
 * to callers. They can fill a native container, replace the center view's background, and attach a
 * click listener to continueRead.
 */
package com.zalratec.belrirel.page.setting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.listenxs.txsplayer.R;

public class HalfSetting extends FrameLayout {
    public final View nativeCenter;
    public final FrameLayout nativeContainer;
    public final TextView continueRead;

    public HalfSetting(@NonNull Context context) {
        // Delegates down the constructor chain, so every path inflates the layout exactly once.
        this(context,null);
    }

    /**
     * Callers add their own views into this container.
     */
    public FrameLayout getItemNative() {
        return nativeContainer;
    }

    public void setBg(Drawable drawable) {
        nativeCenter.setBackground(drawable);
    }
    /**
     * Replaces any listener set earlier.
     */
    public void setClickContinue(OnClickListener listener){
        continueRead.setOnClickListener(listener);
    }

    public HalfSetting(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A default style attribute of 0 means no theme style is applied.
        this(context, attrs, 0);
    }

    public HalfSetting(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout and returns this view, so the
        // lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.setting_half,this);

        nativeCenter = view.findViewById(R.id.nativeCenter);
        // The layout's nativeContainer must be a FrameLayout, otherwise this cast throws.
        nativeContainer = (FrameLayout) view.findViewById(R.id.nativeContainer);
        TextView currentChapter = (TextView) view.findViewById(R.id.currentChapter);
        TextView todayReaded = (TextView) view.findViewById(R.id.todayReaded);
        continueRead = (TextView) view.findViewById(R.id.continueRead);

    }
}
