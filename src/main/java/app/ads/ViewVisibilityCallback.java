package app.ads;

import android.view.View;

public interface ViewVisibilityCallback {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
