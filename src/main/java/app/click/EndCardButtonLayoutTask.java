package app.click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

/**
 * Sizes the end card's action button once its parent has a width: buttonSize is the button's
 * share of that width in percent (values outside 1-100 keep the layout width), and buttonMargin the
 * container's bottom margin in pixels.
 */
public final class EndCardButtonLayoutTask implements Runnable {
    public final InnerSecondEndCardView view;
    public final int buttonSize;
    public final Button actionButton;
    public final int width;
    public final View buttonContainer;
    public final int buttonMargin;

    public EndCardButtonLayoutTask(InnerSecondEndCardView view, int buttonSize, Button actionButton, int width, View buttonContainer, int buttonMargin) {
        this.view = view;
        this.buttonSize = buttonSize;
        this.actionButton = actionButton;
        this.width = width;
        this.buttonContainer = buttonContainer;
        this.buttonMargin = buttonMargin;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams buttonParams = actionButton.getLayoutParams();
        if (buttonParams != null && buttonSize > 0 && buttonSize <= 100) {
            buttonParams.width = width * buttonSize / 100;
            actionButton.setLayoutParams(buttonParams);
        }
        ViewGroup.LayoutParams containerParams = buttonContainer.getLayoutParams();
        if (containerParams instanceof ViewGroup.MarginLayoutParams && buttonMargin >= 0) {
            ((ViewGroup.MarginLayoutParams) containerParams).bottomMargin = buttonMargin;
            buttonContainer.setLayoutParams(containerParams);
        }
    }
}
