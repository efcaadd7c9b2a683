package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class TouchListenerAttacher extends SafeRunnable {
	public final ViewabilityTracker2 tracker;
	public final ViewGroup group;
	public final ClickHandler clickHandler;
	public final LayoutChangeListener layoutListener;

	public TouchListenerAttacher(ViewabilityTracker2 tracker, ViewGroup viewGroup, ClickHandler clickHandler, LayoutChangeListener layoutChangeListener) {
		this.tracker = tracker;
		this.group = viewGroup;
		this.clickHandler = clickHandler;
		this.layoutListener = layoutChangeListener;
	}

	@Override
	public final void execute() {
		ViewabilityTracker2 tracker = this.tracker;
		ViewGroup viewGroup = this.group;
		View.OnTouchListener onTouchListener = ReflectFields.getTouchListener(viewGroup);
		if (!(onTouchListener instanceof TouchListenerWrapper)) {
			viewGroup.setOnTouchListener(new TouchListenerWrapper(onTouchListener, this.clickHandler));
		}
		int i = 0;
		while (true) {
			int childCount = viewGroup.getChildCount();
			LayoutChangeListener layoutChangeListener = this.layoutListener;
			if (i >= childCount) {
				viewGroup.removeOnLayoutChangeListener(layoutChangeListener);
				viewGroup.addOnLayoutChangeListener(layoutChangeListener);
				return;
			}
			View childAt = viewGroup.getChildAt(i);
			if (childAt instanceof ViewGroup) {
				// nested groups are handled in a later pass on the main thread
				new Handler(Looper.getMainLooper()).post(new TouchListenerAttacher(tracker, (ViewGroup) childAt, new ClickHandler(tracker, 1), layoutChangeListener));
			} else {
				View.OnTouchListener childListener = ReflectFields.getTouchListener(childAt);
				if (!(childListener instanceof TouchListenerWrapper)) {
					childAt.setOnTouchListener(new TouchListenerWrapper(childListener, this.clickHandler));
				}
			}
			i++;
		}
	}
}
