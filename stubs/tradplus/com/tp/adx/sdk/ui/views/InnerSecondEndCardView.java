// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.ui.views.InnerSecondEndCardView): the second end card; b is its close icon, f hears its clicks.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.reader.adsupport.AdCallbackHandler;

public class InnerSecondEndCardView extends FrameLayout {
    public static int h = 100;

    public ImageView b;
    public AdCallbackHandler f;
    public ImageView iconImageView;
    public TextView titleTextView;
    public View contentLayout;
    public View buttonContainer;
    public Button actionButton;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public InnerSecondEndCardView(Context context) {
        super(context);
        b = new ImageView(context);
        addView(b);
        iconImageView = new ImageView(context);
        titleTextView = new TextView(context);
    }

    /** Sizes a view of the card to the given share (in percent) of size. */
    public static void b(View view, int size, float percent, int minDp, int maxDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = (int) (size * percent / h);
            view.setLayoutParams(params);
        }
    }
}
