package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
  public final WebViewTracker owner;

  public LayoutChangeListener2(WebViewTracker owner) {
    this.owner = owner;
  }

  @Override
  public final void onLayoutChange(
      View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    try {
      owner.trackView(v);
    } catch (Throwable t) {
      BridgeBase.logException(t, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
    }
  }
}
