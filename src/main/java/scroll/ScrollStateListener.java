package scroll;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratec.belrirel.widget.fast.EasyScroller;

public final class ScrollStateListener extends RecyclerView.OnScrollListener{
	public final EasyScroller scroller;
	public ScrollStateListener(EasyScroller scroller){
		super();
		this.scroller = scroller;
	}
	@Override public final void onScrollStateChanged(RecyclerView recyclerView,int newState){
		super.onScrollStateChanged(recyclerView,newState);
		EasyScroller scroller = this.scroller;
		Runnable r = scroller.scrollbarHider;
		if(scroller.isEnabled()){
			switch(newState){
				case RecyclerView.SCROLL_STATE_IDLE:
					if(scroller.autoHide&&!(scroller.handle.isSelected()))scroller.getHandler().postDelayed(r, 1000L);
					break;
				case RecyclerView.SCROLL_STATE_DRAGGING:
					scroller.getHandler().removeCallbacks(r);
					ViewPropertyAnimator p = scroller.scrollbarAnimator;
					if(p!=null)p.cancel();
					View o = scroller.scrollbar;
					if((o==null)||(o.getVisibility()!=View.VISIBLE))scroller.showScrollbar();
			}
		}
	}
	@Override public final void onScrolled(RecyclerView recyclerView,int dx,int dy){
		EasyScroller scroller = this.scroller;
		if(!(scroller.handle.isSelected())&&scroller.isEnabled())EasyScroller.updatePositions(scroller,scroller.getScrollProportion(recyclerView));
	}
}
