package imageload;

import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.util.ImageLoader;
import com.tp.adx.sdk.util.ResourceEntry;

public final class LoadUrlTask implements Runnable{
	public final InnerImageLoader loader;
	public final String url;
	public final ImageLoader.ImageLoaderListener listener;
	public LoadUrlTask(InnerImageLoader loader,String url,ImageLoader.ImageLoaderListener listener){
		this.loader = loader;
		this.url = url;
		this.listener = listener;
	}
	@Override
	public final void run(){
		String u = url;
		if(u!=null&&u.length()>0)loader.b.load(new ResourceEntry(1,u),0,0,listener);
	}
}
