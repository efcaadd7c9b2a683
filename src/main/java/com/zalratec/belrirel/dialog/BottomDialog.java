/*
 * Abstract base for dialogs that sit on the bottom edge of the screen. The constructor inflates
 * the subclass's layout, lets the subclass bind its views, installs the view as content, then
 * styles the window. Both abstract methods are called from this constructor, so they run before
 * any field initializers of the subclass have run.
 */
package com.zalratec.belrirel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.listenxs.txsplayer.R;

public abstract class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context, R.style.Dialog);
        // Inflated with a null parent, so the root view's own layout attributes are not applied;
        // the window layout set later decides the width and height.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        initView(view);
        setContentView(view);
        applyWindowStyle();
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // Makes the dialog follow the system brightness instead of any override the window might
    // carry.
    lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    window.setAttributes(lp);
    }

    // Anchors the dialog to the bottom edge at full width.
    public void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.BottomDialogAnimation;
            window.setBackgroundDrawableResource(R.drawable.dialoghalf);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Layout resource the constructor inflates; it must be a valid layout id.
     */
    public abstract int getLayoutId();
    /**
     * Called once with the inflated root, before that root becomes the content view.
     */
    public abstract void initView(View view);
}
