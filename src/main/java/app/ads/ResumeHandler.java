package app.ads;

import android.app.Activity;

/** Told of the first activity resume after the app came back from the background. */
public interface ResumeHandler {
    void onFirstResume(Activity activity);
}
