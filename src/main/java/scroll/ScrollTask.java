package scroll;

import com.zalratec.belrirel.widget.fast.EasyScroller;

public final class ScrollTask implements Runnable{
	public final int mode;
	public final EasyScroller scroller;
	public ScrollTask(EasyScroller scroller,int mode){
		this.mode = mode;
		this.scroller = scroller;
	}
	@Override
	public final void run(){
		switch(mode){
			case 0:EasyScroller.hideScrollbar(scroller);break;
			default:EasyScroller.hideBubble(scroller);
		}
	}
}
