package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.zalratec.belrirel.ui.activity.MainActivity;

/**
 * Back on the home screen sends the app to the background instead of closing it, so listening
 * goes on.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressedCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.moveTaskToBack(true);
    }
}
