package app.ads;

import android.view.View;

public interface ViewBinder {
    void bindView(BindingHolder bindingHolder, View view);
}
