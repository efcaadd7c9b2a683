/*
 * Animation-end listener for the refresh layout, with two modes and no work when the animation had
 * zero duration. Mode 0, from the two-argument constructor whose flag is unused, records the time
 * in y0, enters Refreshing, schedules a StepRunnable to finish three seconds later and passes f0
 * and a drag limit to the header. Mode 1 sets I0 to null, then either returns to None or syncs the
 * vice state with w0.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.refreshapi.HeaderPart;

public final class PhaseAnimListener extends AnimatorListenerAdapter {
		public final int mode;     // 0 = start refreshing, other = settle state after the animation
		public final SmartRefreshLayout layout;

     public PhaseAnimListener(SmartRefreshLayout l, boolean flag) { mode = 0; layout = l; }

     public PhaseAnimListener(SmartRefreshLayout l) { mode = 1; layout = l; }

		@Override public void onAnimationEnd(Animator animation) {
				switch (mode) {
						case 0:
								if (animation == null || animation.getDuration() != 0) {
										layout.y0 = System.currentTimeMillis();
										layout.n(RefreshState.Refreshing);
										// finishes the refresh after 3 seconds
										StepRunnable finisher = new StepRunnable(layout, 0, Boolean.FALSE);
										layout.u0.postDelayed(finisher, 3000);
										HeaderPart header = layout.q0;
										if (header != null) {
												float dragRate = layout.l0;
												// A drag rate below 10 multiplies f0, otherwise it
												// is taken as an absolute value; e.g. rate 2.5 with
												// f0 = 100 gives 250, while rate 300 gives 300.
												int maxDrag = (int) (dragRate < 10.0F ? dragRate * layout.f0 : dragRate);
												((SimpleComponent) header).i(layout, layout.f0, maxDrag);
										}
								}
								return;
						default:
								if (animation == null || animation.getDuration() != 0) {
										layout.I0 = null;
										if (layout.b == 0) {
												RefreshState state = layout.w0;
												if (state != RefreshState.None && !state.isOpening && !state.isDragging) {
														layout.n(RefreshState.None);
														return;
												}
										}
										if (layout.w0 != layout.x0) {
												layout.setViceState(layout.w0);
										}
								}
								return;
				}
		}
}
