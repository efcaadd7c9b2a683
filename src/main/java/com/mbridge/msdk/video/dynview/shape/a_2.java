package com.mbridge.msdk.video.dynview.shape;

import android.graphics.drawable.GradientDrawable;

/**
 * The rounded shape drawn behind a view.
 */
public class a_2 extends GradientDrawable {
}
