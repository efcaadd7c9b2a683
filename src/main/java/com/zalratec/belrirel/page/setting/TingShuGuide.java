/*
 * Frame view that inflates the tingshu_guide layout into itself and forwards clicks on its guide
 * item. DispatchClickListener receives this view and the fixed code 28.
 */
package com.zalratec.belrirel.page.setting;

import app.ui.listener.DispatchClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.listenxs.txsplayer.R;

import guide.GuideCallback;

public class TingShuGuide extends FrameLayout {
    /**
     * Null until setCallback is called.
     */
    public GuideCallback callback;

    public TingShuGuide(@NonNull Context context) {
        super(context);
        initView(context);

    }

    public View guideItem;

    /**
     * Every constructor calls this after super, so guideItem is set once construction finishes.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.tingshu_guide, this);
        guideItem = view.findViewById(R.id.guideItem);
        guideItem.setOnClickListener(new DispatchClickListener(this,28));

    }

    /**
     * Overwrites any earlier callback.
     */
    public void setCallback(GuideCallback callback) {
        this.callback = callback;
    }

    public TingShuGuide(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TingShuGuide(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
