package app.ads;

import android.view.View;

public interface ViewBinder {
    void bindView(TrackedClickListener bindingHolder, View view);
}
