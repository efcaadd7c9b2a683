package scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zalratec.belrirel.widget.fast.EasyScroller;

public final class AnimatorEndListener extends AnimatorListenerAdapter{
	public final int behaviour;
	public final EasyScroller scroller;
	public AnimatorEndListener(EasyScroller scroller,int behaviour){
		super();
		this.behaviour = behaviour;
		this.scroller = scroller;
	}
	@Override public final void onAnimationCancel(Animator animation){
		switch(behaviour){
			case 0:
				super.onAnimationCancel(animation);
				EasyScroller scroller = this.scroller;
				scroller.bubble.setVisibility(View.GONE);
				scroller.bubbleAnimator = null;
				break;
			default:
				super.onAnimationCancel(animation);
				scroller = this.scroller;
				scroller.scrollbar.setVisibility(View.GONE);
				scroller.scrollbarAnimator = null;
		}
	}
	@Override public final void onAnimationEnd(Animator animation){
		switch(behaviour){
			case 0:
				super.onAnimationEnd(animation);
				EasyScroller scroller = this.scroller;
				scroller.bubble.setVisibility(View.GONE);
				scroller.bubbleAnimator = null;
				break;
			default:
				super.onAnimationEnd(animation);
				scroller = this.scroller;
				scroller.scrollbar.setVisibility(View.GONE);
				scroller.scrollbarAnimator = null;
		}
	}
}
