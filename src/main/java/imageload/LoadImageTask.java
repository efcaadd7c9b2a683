package imageload;

import android.widget.ImageView;

import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.util.ResourceEntry;

public final class LoadImageTask implements Runnable{
	public final InnerImageLoader loader;
	public final String url;
	public final ImageView view;
	public LoadImageTask(InnerImageLoader loader,String url,ImageView view){
		this.loader = loader;
		this.url = url;
		this.view = view;
	}
	@Override
	public final void run(){
		String s = url;
		if(s!=null&&s.length()>0){
			ImageLoadCallback callback = new ImageLoadCallback(this);
			loader.b.load(new ResourceEntry(1,s),0,0,callback);
		}
	}
}
