/*
 * Row that shows a RatingBar beside unit and value text, inflated from a layout. It reads no
 * attributes, so callers fill all three through the setters after construction.
 */
package com.zalratec.belrirel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.listenxs.txsplayer.R;

public class RatingBarItem extends RelativeLayout {

    public final TextView unit;
    public final TextView value;
    /**
     * RatingBar is not imported, so this is the class of this package, not the platform widget.
     */
    public final RatingBar ratingBar;

    public RatingBarItem(Context context) {
        this(context, null);
    }

    public RatingBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.item_ratingbar, this);

        unit = findViewById(R.id.tvUnit);
        value = findViewById(R.id.tvValue);
        ratingBar = findViewById(R.id.ratingBar);
    }

    public void setScore(float score){
        // Delegates to that RatingBar's setStar and passes the score through unchanged.
        ratingBar.setStar(score);
    }

    public void setUnit(String s){
        unit.setText(s);
    }

    public void setValue(String s){
        value.setText(s);
    }
}
